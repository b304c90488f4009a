/*
 * Turns a kind number into a View click lambda for a VideoTrimmerView. Kinds 0 and 1 toggle
 * playback, 2 toggles volume using the clicked view, and any other value hides the tooltip layout.
 */
package app.trimmer

import android.view.View
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView.Companion.onVolumeToggle
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView.Companion.togglePlayback

class TrimmerClickAction(private val view: VideoTrimmerView, private val kind: Int) :
    (View) -> Unit {

    fun onClick(v: View) {
        when (kind) {
            0 -> view.togglePlayback()
            1 -> view.togglePlayback()
            2 -> view.onVolumeToggle(v)
            else -> view.binding.layoutToolTip.visibility = View.GONE
        }
    }

    override fun invoke(v: View) = onClick(v)
}
