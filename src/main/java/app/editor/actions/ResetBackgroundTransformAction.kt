/*
 * Applies a given background menu item over the current background, whose transform is first
 * rescaled to the aspect ratio; both update flags are false.
 */
package app.editor.actions

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem

internal suspend fun LayerEditorActivity.resetBackgroundTransformAction(
    item: EditorMenuBackgroundItem,
) {
    applyLayerUpdate(
        getLayerController().backgroundItem.copy(
            transformInfo = scaleTransformToAspect(getPreviewView().backgroundTransformInfo)
        ), item, false, false
    )
}
