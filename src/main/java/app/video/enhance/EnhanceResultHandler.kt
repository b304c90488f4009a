package app.video.enhance

import android.net.Uri
import androidx.core.os.bundleOf
import ixvelio.app.remove.data.SaveImageResult
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity

/**
 * Observers and listeners of the enhancer result screen; caseIndex 0 = saved result, 1 = task
 * updates, 2 = downloaded video, 3 = close click, 4 = video loading finished (true) or started.
 */
class EnhanceResultHandler(
    private val activity: VideoEnhancerActivity,
    private val caseIndex: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A saved video opens the result sheet with its uri.
                val result = value as SaveImageResult? ?: return
                val sheet = SaveResultBottomSheetFragment()
                sheet.arguments = bundleOf("data" to result.savedUri)
                sheet.show(activity.supportFragmentManager, null)
            }
            1 -> {
                // Saving is possible only once the enhanced video is on the device.
                val task = value as EnhanceVideoTask
                activity.binding.saveButton.isEnabled = task.isResultVideoDownloaded
            }
            2 -> {
                val task = value as EnhanceVideoTask
                activity.binding.videoPlayer.setSources(
                    task.originPath?.let { Uri.parse(it) },
                    task.enhancePath?.let { Uri.parse(it) },
                )
            }
            3 -> activity.onBackPressed()
            else -> {
                if (value == true) activity.dismissLoadingDialog() else activity.showLoading("")
            }
        }
    }
}
