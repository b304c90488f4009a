/*
 * Every 20 ms, for at most 100000 ticks, sends the trimmer player's position to the view while the
 * player is playing. Once the position reaches trimEnd, playback restarts from the start. It can
 * be passed as a suspend block on a scope, which simply calls run.
 */
package app.trimmer

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.video.enhance.view.VideoTrimmerView

class TrimmerPositionPoller(
    private val trimmerView: VideoTrimmerView, continuation: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repeat(100000) {
            delay(20)
            if (!VideoTrimmerView.getPlayerOf(trimmerView).isPlaying) {
                // This skips only the current tick, so polling goes on while playback is paused.
                return@repeat
            }

            val currentPosition = (VideoTrimmerView.getPlayerOf(trimmerView) as ExoPlayer).currentPosition
            VideoTrimmerView.onSeekPositionChanged(trimmerView, currentPosition)
            if (currentPosition >= trimmerView.trimEnd) {
                VideoTrimmerView.run { trimmerView.restartFromStart() }
            }
        }
    }
}
