/*
 * Draws a before/after comparison. Both images fill the same box with the same scale, alpha,
 * filter and quality, and a vertical white line marks the border between them. One remembered
 * fraction is the only state: horizontal drags write it, and both the after image's clip and the
 * line read it, so they move together on each change.
 */
package app.serialization

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Body of ComparisonSlider: the before image, the after image shown left of the slider, and the
 * slider line. Dragging moves the slider and reports its fraction (0 left edge, 1 right edge);
 * [onSlideEnd] runs when a drag ends.
 */
@Composable
fun ComparisonSliderContent(
    beforeImage: ImageBitmap,
    contentScale: ContentScale,
    onSlideEnd: () -> Unit,
    onValueChange: ((Float) -> Unit)?,
    afterImage: ImageBitmap,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: FilterQuality,
) {
    // The slider starts in the middle, so each image shows one half.
    var fraction by remember { mutableFloatStateOf(0.5f) }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Each drag event divides the finger's x by the box width. For example, x 300 in a
                // 1200 px box gives 0.25, and a finger past either edge is clamped to 0 or 1.
                detectHorizontalDragGestures(onDragEnd = onSlideEnd) { change, _ ->
                    fraction = (change.position.x / size.width).coerceIn(0f, 1f)
                    // The callback gets the clamped value after the state has been updated; with a
                    // null callback the drag only moves the slider.
                    onValueChange?.invoke(fraction)
                }
            }
    ) {
        Image(
            bitmap = beforeImage,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
        // This image is drawn second, so it covers the before image wherever its clip lets it
        // through.
        Image(
            bitmap = afterImage,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .drawWithContent {
                    // The clip runs from the left edge to the slider. At fraction 0 none of the
                    // after image shows, and at 1 it covers the whole box.
                    clipRect(right = size.width * fraction) { this@drawWithContent.drawContent() }
                },
            contentScale = contentScale,
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQuality,
        )
        Canvas(modifier = Modifier.fillMaxSize()) {
            // This uses the same x as the clip's right edge, so the line sits exactly on the
            // border between the images; its 2 dp width is converted to pixels for the display
            // density.
            val x = size.width * fraction
            drawLine(Color.White, Offset(x, 0f), Offset(x, size.height), strokeWidth = 2.dp.toPx())
        }
    }
}
