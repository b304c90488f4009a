/*
 * Checks once a second, up to three times, for the zoom layout to report a nonzero horizontal
 * scroll range. When it does, the URI is loaded into the slider's second player and the progress
 * job is restarted. If no check succeeds, a layout error is logged and getListener is called.
 */
package app.trimmer

import android.net.Uri
import errors.LayoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger
import media.setMediaSource
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider

class SliderUriLoader(
    private val slider: BeforeAfterVideoSlider,
    private val uri: Uri
) {

    suspend fun run() {
        repeat(3) {
            delay(1000)
            if (slider.binding.zoomLayout.engine.computeHorizontalScrollRange() != 0) {
                val player = slider.playerManager
                setMediaSource(player.playerB, uri)
                // Cancelling the previous job first leaves only one progress job running on the
                // slider.
                slider.scrollJob?.cancel()
                slider.scrollJob = slider.launch {
                    BeforeAfterVideoSlider.applyProgress(slider)
                }
                return
            }
        }

        AppLogger.logError(LayoutException("Unable to calculate horizontal scroll range"))
        slider.getListener()
    }
}
