/*
 * Waits 500 ms, then pauses the player held by the fragment's video view.
 */
package app.restore

import kotlinx.coroutines.delay

internal class PlayerPauseCoroutine(
    val fragment: AnimeVideoResultFragment,
) {
    suspend fun run() {
        delay(500L)
        fragment.binding.videoView.player?.pause()
    }
}
