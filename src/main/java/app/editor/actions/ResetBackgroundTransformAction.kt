package app.editor.actions

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem

private suspend fun LayerEditorActivity.resetBackgroundTransformAction(
    item: EditorMenuBackgroundItem,
) {
    // The live background transform is captured as the "before" state, then the given item is
    // applied.
    applyLayerUpdate(
        layerController.backgroundItem.copy(
            transformInfo = normalizeTransformInfo(previewView.backgroundTransformInfo)
        ), item, false, false
    )
}
