package app.trimmer

import android.graphics.Bitmap

class BitmapTargetSetter(
    private val target: Int,
    private val state: ThumbnailHolder
): (Bitmap) -> Unit {

    override fun invoke(frame: Bitmap) {
        // Target 0 sets the start thumbnail; any other value sets the end thumbnail.
        if (target == 0) {
            state.startThumb = frame
        } else {
            state.endThumb = frame
        }
    }
}
