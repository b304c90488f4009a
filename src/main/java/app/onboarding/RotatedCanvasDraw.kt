/*
 * Draws one image, scaled from srcWidth by srcHeight to dstWidth by dstHeight, centred in the
 * canvas. It performs no rotation, only a translate around a single drawImage.
 */
package app.onboarding

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize

class RotatedCanvasDraw(
    private val dstHeight: Int,
    private val dstWidth: Int,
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
        // A 1000 by 800 canvas with a 1200 by 600 destination gives offsetX -100 and offsetY 100.
        // The image then overhangs each side by 100 and starts 100 below the top.
        val offsetY = (-dstHeight + canvasHeight) / 2f
        val offsetX = (-dstWidth + canvasWidth) / 2f

        // Center the image inside the canvas
        drawScope.drawContext.transform.translate(offsetX, offsetY)
        try {
            drawScope.drawImage(
                image = image,
                srcSize = IntSize(srcWidth, srcHeight),
                dstSize = IntSize(dstWidth, dstHeight),
                alpha = alpha,
                colorFilter = colorFilter,
                filterQuality = filterQuality,
            )
        } finally {
            // Undoing the translate in finally leaves the shared transform as it was for later
            // draws.
            drawScope.drawContext.transform.translate(-offsetX, -offsetY)
        }
    }
}
