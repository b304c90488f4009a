/*
 * Draws one image scaled to dstWidth by dstHeight and centred in the canvas. It then wipes the
 * strip from the image's left edge up to the slider's x, so only the part right of the slider
 * remains.
 */
package app.onboarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntSize

class CanvasImageDraw(
    private val dstWidth: Int,
    private val sliderOffset: Offset,
    private val dstHeight: Int,
    private val image: ImageBitmap,
    private val srcWidth: Int,
    private val srcHeight: Int,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: FilterQuality,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height
        // This converts the slider's canvas x into image coordinates. For a canvas 1000 wide,
        // dstWidth 1200 and slider x 400, currentX is (1200 - 1000) / 2 + 400 = 500, and after the
        // -100 shift that clear edge lands at canvas x 400. Slider x is clamped to 0..canvasWidth
        // and truncated to whole pixels.
        val currentX = (dstWidth - canvasWidth) / 2f + sliderOffset.x.coerceIn(0f, canvasWidth).toInt()
        val currentY = (-dstHeight + canvasHeight) / 2f
        val offsetX = (-dstWidth + canvasWidth) / 2f
        drawScope.drawContext.transform.translate(offsetX, currentY)
        val clearWidth = currentX.toInt()

        try {
            drawScope.drawImage(
                image = image,
                srcSize = IntSize(srcWidth, srcHeight),
                dstSize = IntSize(dstWidth, dstHeight),
                alpha = alpha,
                colorFilter = colorFilter,
                filterQuality = filterQuality,
            )
            // Erase the part of the image left of the slider
            drawScope.drawRect(
                color = Color.White,
                topLeft = Offset.Zero,
                size = Size(clearWidth.toFloat(), dstHeight.toFloat()),
                alpha = 1f,
                style = Fill,
                colorFilter = null,
                blendMode = BlendMode.Clear,
            )
        } finally {
            // The inverse translate in finally restores the shared transform, even if drawing
            // throws.
            drawScope.drawContext.transform.translate(-offsetX, -currentY)
        }
    }
}
