/*
 * Stores a delivered bitmap in the timeline state: target 0 fills the start frame, and any other
 * value fills the end frame.
 */
package app.trimmer

import android.graphics.Bitmap

class BitmapTargetSetter(
    private val state: TimelineState,
    private val target: Int
): (Bitmap) -> Unit {

    override fun invoke(frame: Bitmap) {
        if (target == 0) {
            state.startFrame = frame
        } else {
            state.endFrame = frame
        }
    }
}
