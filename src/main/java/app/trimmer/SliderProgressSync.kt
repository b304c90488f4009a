/*
 * Polls the player every 20 ms, for at most 100000 ticks, and moves the slider to match playback
 * progress. Ticks while the player is not playing change nothing.
 */
package app.trimmer

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider

class SliderProgressSync(
    private val player: Player,
    private val slider: BeforeAfterVideoSlider
) {

    suspend fun run() {
        repeat(100000) {
            delay(20)
            updateSlider()
        }
    }

    private fun updateSlider() {
        if (!player.isPlaying) {
            return
        }

        // The cast throws ClassCastException if the player is not an ExoPlayer.
        val exoPlayer = player as ExoPlayer
        val progress = exoPlayer.currentPosition.toFloat() / exoPlayer.duration
        val sliderView = slider.binding.slider
        // Example: position 3000 of 12000 ms with valueTo 100 gives 25. A zero duration gives NaN
        // or infinity, which fails the range check and is skipped.
        val value = progress * sliderView.valueTo
        if (value >= sliderView.valueFrom && value <= sliderView.valueTo) {
            sliderView.value = value
        }
    }
}
