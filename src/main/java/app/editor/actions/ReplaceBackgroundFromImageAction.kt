/*
 * Regenerates the background from the first replaceable image layer. That layer is rendered to a
 * bitmap and uploaded with the item's generation style id and the template's aspect ratio, and the
 * returned URI becomes the new background image. The background menu shows its generating state
 * while this runs. The class wraps the step as a suspend lambda.
 */
package app.editor.actions

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun LayerEditorActivity.replaceBackgroundFromImageAction(item: EditorMenuBackgroundItem) {
    // With no replaceable image layer, the function returns before marking busy or touching the
    // menu.
    val imageItem = getLayerController().items.filterIsInstance<EditorMenuImageItem>()
        .firstOrNull { it.isReplaceable } ?: return
    viewModel.setBusy(isRunning = false)
    getBinding().menuBackground.setGeneratingBackground(true)
    val bmp = getPreviewView().layerContainerView.renderLayerBitmap(imageItem.layerId, aspectRatio)
    val uploadUri =
        (eventsViewModel as BackgroundImageUploader).uploadBitmap(
            item.generationStyleId.orEmpty(), getTemplate().aspectRatio, bmp
        )
    // A null upload result resets state instead of replacing the background; the generating flag
    // is cleared in both cases.
    if (uploadUri != null) {
        replaceBackgroundImage(uploadUri)
    } else {
        viewModel.resetState()
    }
    getBinding().menuBackground.setGeneratingBackground(false)
}

/** Launch block of replaceBackgroundFromImageAction for the picked background item. */
class ReplaceBackgroundFromImageAction(
    private val activity: LayerEditorActivity,
    private val item: EditorMenuBackgroundItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.replaceBackgroundFromImageAction(item)
}
