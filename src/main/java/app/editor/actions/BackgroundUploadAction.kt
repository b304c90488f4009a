/*
 * Replaces the background layer with a picked image. The URI is resolved through the view model. A
 * new background item carrying it and a default transform is then passed to applyLayerUpdate along
 * with the current background, whose transform is rescaled to the aspect ratio.
 * BackgroundUploadAction wraps the step as a suspend lambda.
 */
package app.editor.actions

import android.net.Uri
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun LayerEditorActivity.backgroundUploadAction(uri: Uri) {
    viewModel.setBusy(false)
    // An unresolvable URI resets the state, closing the loading dialog, and returns early.
    val uploadUri = viewModel.resolveUri(uri) as Uri? ?: run {
        viewModel.resetState()
        return
    }
    // The picked image starts with a default LayerTransformInfo rather than the old background's
    // transform.
    val newItem = getLayerController().backgroundItem.copy(
        null, uploadUri,
        transformInfo = LayerTransformInfo()
    )
    applyLayerUpdate(
        getLayerController().backgroundItem.copy(
            transformInfo = scaleTransformToAspect(getPreviewView().backgroundTransformInfo)
        ), newItem, true, true
    )
    viewModel.resetState()
}

/** Launch block of backgroundUploadAction for the picked background image. */
class BackgroundUploadAction(
    private val activity: LayerEditorActivity,
    private val uri: Uri,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.backgroundUploadAction(uri)
}
