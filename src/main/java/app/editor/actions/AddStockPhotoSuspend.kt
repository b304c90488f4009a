package app.editor.actions

import android.net.Uri
import android.view.View
import app.editor.layer.GraphicItemFactory
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity

/** Adds a picked stock photo as a new image layer with a fresh view id. */
class AddStockPhotoSuspend(
    private val stockPhotoItem: StockPhotoItem,
    private val editorActivity: LayerEditorActivity
) {

    suspend fun run() {
        // A stock photo that cannot be turned into a menu item, or whose uri cannot be resolved,
        // adds nothing.
        val item = GraphicItemFactory.createStockPhotoItem(
            stockPhotoItem,
            editorActivity.aspectRatio,
            View.generateViewId()
        ) ?: return
        val uri = editorActivity.viewModel.resolveUri(item.uri) as Uri? ?: return
        editorActivity.addLayer(item.copy(uri = uri))
    }
}
