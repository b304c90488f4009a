/*
 * Swaps the image of an existing layer for a graphic shape. A graphic item is built from the shape
 * at the current aspect ratio and its URI is resolved. The layer is then updated in place, keeping
 * its id and transform. The class wraps this as a suspend lambda.
 */
package app.editor.actions

import app.editor.layer.GraphicItemFactory
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun LayerEditorActivity.replaceImageItemAction(
    shape: ImageGraphicShape,
    item: EditorMenuImageItem,
) {
    val newImageItem = GraphicItemFactory.createGraphicItem(shape, aspectRatio, item.layerId)
    // If the URI cannot be resolved, the function returns and the layer is left unchanged.
    val uri = viewModel.resolveUri(newImageItem.uri) as Uri? ?: return
    // The copy marks the layer as a replaceable graphic and uses "Graphic" when the shape's title
    // is null or blank. It also turns auto light off and clears its URI.
    applyLayerUpdate(
        item, item.copy(
            uri = uri,
            title = newImageItem.title.takeUnless { it.isNullOrBlank() } ?: "Graphic",
            transformInfo = item.transformInfo,
            isGraphic = true,
            isReplaceable = true,
            isAutoLightOn = false,
            autoLightUri = null
        ), true
    )
}

/** Launch block of replaceImageItemAction for the picked shape and the layer it replaces. */
class ReplaceImageItemAction(
    private val shape: ImageGraphicShape,
    private val activity: LayerEditorActivity,
    private val item: EditorMenuImageItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.replaceImageItemAction(shape, item)
}
