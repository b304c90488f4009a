package app.restore

import p3.BundleBuilder

internal class PlayerPauseCoroutine(
    val fragment: AnimeVideoResultFragment,
) {
    suspend fun run() {
        // Waits half a second before pausing the player; a null player is skipped.
        BundleBuilder.delay(500L)
        fragment.binding.videoView.j?.g()
    }
}
