/*
 * Shows the original source image over the canvas for two seconds, then hides it again.
 */
package app.background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity

class OriginalImagePreviewTask(
        val activity: MainEditorActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.canvasView.setOriginalImage(activity.viewModel.getSourceUri())
        // Cancelling during this wait leaves the original image visible.
        delay(2000L)
        activity.binding.canvasView.setOriginalImageVisible(false)
    }
}
