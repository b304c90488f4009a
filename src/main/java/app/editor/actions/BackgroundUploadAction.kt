package app.editor.actions

import android.net.Uri
import ixvelio.app.remove.melvovan.screen.editor.common.LayerTransformInfo
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

private suspend fun LayerEditorActivity.backgroundUploadAction(uri: Uri) {
    viewModel.setBusy(false)
    // An unresolvable URI returns early without resetting state.
    val uploadUri = viewModel.resolveUri(uri) ?: return
    val newItem = layerController.backgroundItem.copy(
        null, uploadUri,
        transformInfo = LayerTransformInfo()
    )
    // The old background is recorded with its current on-screen transform, while the new one
    // starts from a default transform.
    applyLayerUpdate(
        layerController.backgroundItem.copy(
            transformInfo = normalizeTransformInfo(previewView.backgroundTransformInfo)
        ), newItem, true, true
    )
    viewModel.resetState()
}
