/*
 * Trims the video with the editor's trimmer and, when a trimmed file comes back, opens the
 * enhancer screen with a task that carries the selected quality code and that file's path.
 */
package app.video.enhance

import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity

/**
 * Trims the selected video and opens the enhancer screen for the trimmed file.
 */
internal class TrimmedVideoEnhanceCoroutine(private val activity: VideoEnhancerEditorActivity) {

    suspend fun run() {
        val trimmedUri = activity.binding.trimmer.trimVideo()
        // A null result ends the call with nothing launched and the watermark flag left as it was.
        if (trimmedUri != null) {
            val cameraIntent = VideoEnhancerActivity.newIntent(
                activity,
                EnhanceVideoTask(
                    quality = activity.binding.qualitySelector.currentQuality.code,
                    originPath = trimmedUri.getPath(),
                ),
            )
            activity.watermarkController.watermarkEnabled.value = false
            activity.secondaryResultLauncher.launch(cameraIntent)
        }
    }
}
