/*
 * Shows the request's loading message once the activity has at least started.
 */
package app.background

import androidx.lifecycle.withStarted
import kotlinx.coroutines.CoroutineScope
import ixvelio.app.remove.screen.editor.MainEditorActivity

class LifecycleGatedTask(val activity: MainEditorActivity, val request: RemoveTextWireUiState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withStarted waits while the activity is below STARTED and then runs the block.
        activity.lifecycle.withStarted {
            // This throws if loadingMessageRes is null.
            val string = activity.getString(request.loadingMessageRes!!)
            activity.showMessage(string)
        }
    }
}
