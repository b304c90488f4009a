/*
 * Wraps ComposeContent for an onboarding section, passing all eleven arguments through in their
 * given order. The onClick and onPositionChange callbacks are handed on untouched, so any calls to
 * them come from ComposeContent.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.compose.ComposeContent

@Composable
fun OnboardingSectionContent(modifier: Modifier, beforeImage: ImageBitmap, afterImage: ImageBitmap, onClick: () -> Unit, alignment: Alignment, contentScale: ContentScale, contentDescription: String?, alpha: Float, colorFilter: ColorFilter?, filterQuality: FilterQuality, onPositionChange: (Offset) -> Unit) = ComposeContent(modifier, beforeImage, afterImage, onClick, alignment, contentScale, contentDescription, alpha, colorFilter, filterQuality, onPositionChange)
