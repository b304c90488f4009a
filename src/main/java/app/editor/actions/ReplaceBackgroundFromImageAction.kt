package app.editor.actions

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem

private suspend fun LayerEditorActivity.replaceBackgroundFromImageAction(item: EditorMenuBackgroundItem) {
    val imageItem = layerController.items.filterIsInstance<EditorMenuImageItem>()
        .firstOrNull { it.isReplaceable() } ?: return
    // The menu's generating flag, not the busy state, marks progress while the upload runs.
    viewModel.setBusy(isBusy = false)
    binding.menuView.setGeneratingBackground(true)
    // Only the first replaceable image layer is rendered and uploaded; with none, nothing changes.
    val bmp = previewView.layerContainerView.renderLayer(imageItem.layerId, aspectRatio)
    val uploadUri =
        (layerViewModel.value as BackgroundImageUploader).uploadBitmap(
            item.generationStyleId.orEmpty(), template.aspectRatio, bmp
        )
    if (uploadUri != null) {
        replaceBackgroundImage(uploadUri)
    } else {
        // A failed upload leaves the background as it was and only resets state; the generating
        // flag is cleared either way.
        viewModel.resetState()
    }
    binding.menuView.setGeneratingBackground(false)
}
