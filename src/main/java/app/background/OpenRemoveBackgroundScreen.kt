/*
 * Shows a loading dialog briefly, then launches DetectAndRemoveBackgroundActivity for the current
 * editing image with FROM_EDITOR set to false.
 */
package app.background

import android.content.Intent
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.melvovan.screen.removebg.DetectAndRemoveBackgroundActivity

class OpenRemoveBackgroundScreen(private val activity: MainEditorActivity) {
    suspend fun run() {
        activity.showLoadingDialog("", false)
        // The URI is read before the 200 ms wait, so a change during that wait is not picked up.
        val uri = activity.viewModel.state.value.editingUri
        delay(200)
        activity.dismissLoadingDialog()
        val intent = Intent(activity, DetectAndRemoveBackgroundActivity::class.java)
            .putExtra("FROM_EDITOR", false)
            .apply { data = uri }
        activity.activityLauncher.launch(intent)
    }
}
