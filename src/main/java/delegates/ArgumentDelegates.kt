// Made-up name: delegates.ArgumentDelegates holds merged top-level helpers; font hands on to androidx.compose.ui.text.font.Font(resId, weight), toPainter to BitmapPainter(image);
// backPressEvent is a screen's back event.
package delegates

import analytics.Logger2Event
import androidx.compose.ui.text.font.Font
import font.FontResource
import font.Weight
import tracking.AddTextMenuListener

object ArgumentDelegates {
    /** Font(resId, weight) */
    @JvmStatic
    fun font(resId: Int, weight: Weight): FontResource = FontResource(Font(resId, weight.fontWeight))

    /** BitmapPainter(image) with its default offset, size and filter quality (flags: the default mask). */
    @JvmStatic
    fun toPainter(image: androidx.compose.ui.graphics.ImageBitmap, @Suppress("UNUSED_PARAMETER") flags: Int): androidx.compose.ui.graphics.painter.BitmapPainter =
        androidx.compose.ui.graphics.painter.BitmapPainter(image)

    /** The screen's back event, <screen>_CLICK_BACK (the form of IMAGE_PICKER_CLICK_BACK and the others). */
    @JvmStatic
    fun backPressEvent(tracker: AddTextMenuListener): Logger2Event = Logger2Event(tracker.screenName + "_CLICK_BACK")

    /** The back event of a screen that names its events by a ClickSource prefix (the template list's ibBack). */
    @JvmStatic
    fun backPressEvent(source: tracking.ClickSource): Logger2Event = Logger2Event(source.eventPrefix() + "_CLICK_BACK")
}
