/*
 * Renders the background layers at the current aspect ratio and saves the bitmap to a temporary
 * path. That path goes back as a file URI in the activity's result before the editor finishes.
 * ExportBitmapAction wraps the step as a suspend lambda.
 */
package app.editor.actions

import android.app.Activity
import android.net.Uri
import app.storage.saveBitmap
import kotlinx.coroutines.delay
import ixvelio.app.remove.screen.editor.MainEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun LayerEditorActivity.exportBitmapAction() {
    viewModel.setBusy(isRunning = false)
    val bmp = getPreviewView().layerContainerView.renderBackgroundLayers(aspectRatio)
    delay(500)
    val uri =
        viewModel.bitmapHandler.saveTempBitmapPath(bmp)?.let {
            Uri.fromFile(
                File(it)
            )
        }
    // State is reset before the result check, so a null path leaves the editor open with no result
    // set.
    viewModel.resetState()
    if (uri != null) {
        setResult(
            Activity.RESULT_OK,
            MainEditorActivity.createResultIntent(
                uri, "remove_background"
            )
        )
        finish()
    }
}

/** Launch block of exportBitmapAction, run when the editor proceeds. */
class ExportBitmapAction(
    private val activity: LayerEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.exportBitmapAction()
}
