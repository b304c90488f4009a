/*
 * Delegates straight to CompareImageTransformCanvas with all eleven arguments in their given order
 * and holds no state. The position, x, y, width and height values mean whatever that composable
 * makes of them.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import app.compose.CompareImageTransformCanvas

@Composable
fun ProgressIndicatorContent(modifier: Modifier, beforeImage: ImageBitmap, afterImage: ImageBitmap, position: Offset, x: Float, y: Float, width: Float, height: Float, alpha: Float, colorFilter: ColorFilter?, filterQuality: FilterQuality) = CompareImageTransformCanvas(modifier, beforeImage, afterImage, position, x, y, width, height, alpha, colorFilter, filterQuality)
