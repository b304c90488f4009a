/*
 * Gives the onboarding pager a before-and-after image comparison by forwarding all nine arguments,
 * in the same order, to CompareImageCanvas. It adds no state or logic of its own.
 */
package app.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import app.compose.CompareImageCanvas

@Composable
fun OnboardingPagerContent(modifier: Modifier, beforeImage: ImageBitmap, afterImage: ImageBitmap, sliderOffset: Offset, width: Int, height: Int, alpha: Float, colorFilter: ColorFilter?, filterQuality: FilterQuality) = CompareImageCanvas(modifier, beforeImage, afterImage, sliderOffset, width, height, alpha, colorFilter, filterQuality)
