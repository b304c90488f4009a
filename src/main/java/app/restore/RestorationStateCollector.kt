/*
 * Mirrors each uiState of the restoration activity's view model onto its views: the error block
 * and retry button, the loading overlay, the shown result, the tab states and the success message.
 * The IMAGE tab calls showImageResult. Any other tab adds AnimeVideoResultFragment to the media
 * container, unless a fragment tagged "RestorationVideoResultFragment" is already there.
 */
package app.restore

import android.view.View
import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.restore.RestorationActivity
import app.restore.RestorationTab as Tab

internal class RestorationStateCollector(
    val activity: RestorationActivity,
) {
    suspend fun collect() = activity.viewModel.uiState.collectLatest { uiState ->
        activity.binding.blockView.visibility = if (uiState.hasError) View.VISIBLE else View.GONE
        activity.binding.btnRetry.visibility = if (uiState.hasError) View.VISIBLE else View.GONE
        val task = uiState.progressLoading
        if (task != null) {
            var messageRes: Int? = task.messageRes
            // A resource id of 0 means no message, so loading shows empty text instead of calling
            // getString(0), which throws Resources.NotFoundException.
            if (messageRes == 0) {
                messageRes = null
            }
            activity.showLoading(if (messageRes != null) activity.getString(messageRes) else "")
        } else {
            activity.hideLoading()
        }
        val tab = uiState.tab
        if (tab == Tab.IMAGE) {
            activity.showImageResult()
        } else if (activity.supportFragmentManager.findFragmentByTag("RestorationVideoResultFragment") == null) {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.media_container, AnimeVideoResultFragment(), "RestorationVideoResultFragment")
                .commitAllowingStateLoss()
        }
        // The active tab is disabled and the other one enabled.
        activity.binding.imageTab.setEnabled(tab != Tab.IMAGE)
        activity.binding.videoTab.setEnabled(tab == Tab.IMAGE)
        activity.binding.successMessage.setVisibility(
            if (!uiState.outputFilePath.isNullOrEmpty()) View.VISIBLE else View.GONE,
        )
    }
}
