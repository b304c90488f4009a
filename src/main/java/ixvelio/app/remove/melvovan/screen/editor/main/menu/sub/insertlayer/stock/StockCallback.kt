/*
 * A single function object whose kind picks the listener it acts as for StockFragment: 0 a picked
 * collection, 1 edited search text, 2 a submitted query, 3 and 4 incoming lists, 5 a return to
 * collections, 6 a tab change, and any other value a picked photo. It reads and writes the owner's
 * controllers and view models directly. Each branch casts arg to the type it expects, so a wrong
 * argument throws ClassCastException.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import android.text.Editable
import androidx.core.os.bundleOf
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab

class StockCallback(
    private val owner: StockFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * Kind 3 always replaces the collections; kind 4 falls to the photo branch, so a kind-4 call
     * with an empty list leaves the grid unchanged.
     */
    private fun applyItems(items: List<*>) {
        when (kind) {
            // Collections list
            3 -> {
                owner.collectionController.items = items as List<StockCollectionItem>
            }

            // Photos list; an empty result keeps the current photos
            else -> {
                if (items.isNotEmpty()) {
                    owner.photoController.items = items as List<StockPhotoItem>
                }
            }
        }
    }

    override operator fun invoke(arg: Any?) {
        when (kind) {
            // A collection was picked
            0 -> {
                val item = arg as StockCollectionItem
                owner.editorViewModel.stockTitle.value = item.title.orEmpty()
                owner.updateSearchVisibility()
                // searchQuery also holds a collection id, so picking the collection already shown
                // causes no reload.
                if (owner.viewModel.searchQuery != item.id) {
                    owner.viewModel.onCollectionSelected(item.id)
                }
            }

            // Search text edited
            1 -> {
                // Only clearing the field acts here; non-blank edits wait for a submit (kind 2).
                val text = arg as Editable?
                if (text.isNullOrBlank()) {
                    owner.showCollections()
                }
            }

            // Search query submitted
            2 -> {
                val query = arg as String
                // A blank submission changes neither the search visibility nor the query.
                if (query.isNotBlank()) {
                    owner.updateSearchVisibility()
                    if (query != owner.viewModel.searchQuery) {
                        owner.viewModel.onQueryChanged(query)
                    }
                }
            }

            3 -> {
                applyItems(arg as List<*>)
            }

            4 -> {
                applyItems(arg as List<*>)
            }

            5 -> {
                owner.showCollections()
            }

            // Stock content is fetched the first time its tab is shown
            6 -> {
                // Only isLoading is checked, so selecting the tab again after a load has finished
                // starts another load.
                if (arg === InsertLayerTab.STOCK && !owner.viewModel.isLoading) {
                    owner.viewModel.loadCollectionsFlow()
                }
            }

            // A stock photo was picked
            else -> {
                // Reached for every kind outside 0–6; StockControllerFactory uses 7 for photo
                // clicks.
                val item = arg as StockPhotoItem
                owner.editorViewModel.recentItems.add(item)
                owner.editorViewModel.resultData.tryEmit(item)
                bundleOf("url" to item.previewUrl.orEmpty())
            }
        }
    }
}
