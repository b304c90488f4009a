/*
 * A click handler for the before/after slider: code 1 passes the clicked view to the volume
 * handler, and any other code toggles play and pause.
 */
package app.trimmer

import android.view.View
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider

class SliderClickAction(
    private val replaceWith: Int,
    private val slider: BeforeAfterVideoSlider
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (replaceWith) {
            1 -> BeforeAfterVideoSlider.onVolumeClicked(slider, view)
            else -> BeforeAfterVideoSlider.togglePlayPause(slider)
        }
    }
}
