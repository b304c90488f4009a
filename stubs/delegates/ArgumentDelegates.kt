// Made-up name: delegates.ArgumentDelegates holds merged top-level helpers; font hands on to androidx.compose.ui.text.font.Font(resId, weight), toPainter to BitmapPainter(image).
package delegates

import androidx.compose.ui.text.font.Font
import font.FontResource
import font.Weight

object ArgumentDelegates {
    /** Font(resId, weight) */
    @JvmStatic
    fun font(resId: Int, weight: Weight): FontResource = FontResource(Font(resId, weight.fontWeight))

    /** BitmapPainter(image) with its default offset, size and filter quality (flags: the default mask). */
    @JvmStatic
    fun toPainter(image: androidx.compose.ui.graphics.ImageBitmap, @Suppress("UNUSED_PARAMETER") flags: Int): androidx.compose.ui.graphics.painter.BitmapPainter =
        androidx.compose.ui.graphics.painter.BitmapPainter(image)
}
