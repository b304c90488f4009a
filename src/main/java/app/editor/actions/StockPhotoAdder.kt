/*
 * Replaces an existing image layer's picture with a stock photo. GraphicItemFactory builds an item
 * for the editor's aspect ratio and the layer's id, and its URI is resolved through the view
 * model. The layer is then updated in place, keeping its transform and clearing its auto-light
 * state.
 */
package app.editor.actions

import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import app.editor.layer.GraphicItemFactory
import android.net.Uri

class StockPhotoAdder(
    private val stockPhotoItem: StockPhotoItem,
    private val editorActivity: LayerEditorActivity,
    val menuItem: EditorMenuImageItem
) {

    suspend fun add() {
        // A null from the factory or from URI resolution ends the call silently and leaves the
        // layer unchanged.
        val resultItem = GraphicItemFactory.createStockPhotoItem(stockPhotoItem,
            editorActivity.aspectRatio,
            menuItem.layerId
        ) ?: return
        val uri = editorActivity.viewModel.resolveUri(resultItem.uri) as Uri? ?: return
        editorActivity.applyLayerUpdate(
            previous = menuItem,
            updated = menuItem
                .copy(
                    uri = uri,
                    title = resultItem.title.takeIf { it.isNotBlank() } ?: "Unsplash",
                    transformInfo = menuItem.transformInfo,
                    // reset some properties
                    wasReplaced = true,
                    isAutoLightOn = false,
                    autoLightUri = null,
                ),
            true
        )
    }
}
