package app.editor.actions

import app.editor.layer.GraphicItemFactory
import ixvelio.app.remove.melvovan.data.editor.ImageGraphicShape
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem

private suspend fun LayerEditorActivity.replaceImageItemAction(
    shape: ImageGraphicShape,
    item: EditorMenuImageItem,
) {
    val newImageItem = GraphicItemFactory.createGraphicItem(shape, aspectRatio, item.layerId)
    // Stops without changes when the new graphic's URI cannot be resolved.
    val uri = viewModel.resolveUri(newImageItem.uri) ?: return
    // The layer keeps its position, and is marked as an unprocessed replaceable graphic with no
    // original image.
    updateLayerItemDeep(
        item, item.copy(
            uri = uri,
            title = newImageItem.title.takeUnless { it.isNullOrBlank() } ?: "Graphic",
            transformInfo = item.transformInfo,
            isGraphic = true,
            isReplaceable = true,
            isBackgroundRemoved = false,
            originalUri = null
        ), true
    )
}
