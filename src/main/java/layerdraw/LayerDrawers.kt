package layerdraw

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.serialization.ActionsHelper

/** Canvas body of a layer: the whole image drawn at (offsetX, offsetY) in its own size. */
class BitmapDrawer(
    val offsetY: Int,
    val offsetX: Int,
    val image: ImageBitmap,
    val width: Int,
    val height: Int,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val filterQuality: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as DrawScope).drawImage(
            image = image,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(image.width, image.height),
            dstOffset = IntOffset(offsetX, offsetY),
            dstSize = IntSize(width, height),
            alpha = alpha,
            colorFilter = colorFilter,
            filterQuality = filterQualityOf(filterQuality),
        )
    }
}

/**
 * Canvas body of a layer's overlay: the overlay image stretched over the base image's size at the
 * same offset, tinted with [overlayTint] unless the layer has its own colour filter.
 */
class OverlayDrawer(
    val offsetX: Int,
    val overlayTint: Long,
    val offsetY: Int,
    val overlayImage: ImageBitmap,
    val width: Int,
    val height: Int,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val filterQuality: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val tint = androidx.compose.ui.graphics.Color(overlayTint.toULong())
        (scope as DrawScope).drawImage(
            image = overlayImage,
            srcOffset = IntOffset.Zero,
            srcSize = IntSize(overlayImage.width, overlayImage.height),
            dstOffset = IntOffset(offsetX, offsetY),
            dstSize = IntSize(width, height),
            alpha = alpha,
            colorFilter = colorFilter ?: ColorFilter.tint(tint),
            filterQuality = filterQualityOf(filterQuality),
        )
    }
}

/** Restarts ActionsHelper.drawLayerContent with the resolved alpha, filter and quality of its last run. */
class LayerContentRestarter(
    val modifier: Modifier,
    val image: ImageBitmap,
    val overlayImage: ImageBitmap,
    val overlayTint: Long,
    val offsetX: Int,
    val offsetY: Int,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val filterQuality: Int,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ActionsHelper.drawLayerContent(
            modifier, image, overlayImage, overlayTint, offsetX, offsetY, alpha, colorFilter, filterQuality, composer,
            v0.u_2.q(changed or 1), defaults,
        )
    }
}

/** FilterQuality from its packed value: 0 None, 1 Low, 2 Medium, 3 High. */
private fun filterQualityOf(value: Int): FilterQuality = when (value) {
    0 -> FilterQuality.None
    2 -> FilterQuality.Medium
    3 -> FilterQuality.High
    else -> FilterQuality.Low
}
