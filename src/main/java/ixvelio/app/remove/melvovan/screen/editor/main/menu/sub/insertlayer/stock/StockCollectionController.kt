/*
 * Renders stock collections as an Epoxy grid: assigning items triggers a model rebuild, and a
 * click on a cell passes that collection to callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import ixvelio.app.remove.melvovan.data.editor.stock.StockCollectionItem

class StockCollectionController : EpoxyController() {

    var callback: ((StockCollectionItem) -> Unit)? = null

    /**
     * Any assignment, even of the same list, requests a rebuild.
     */
    var items: List<StockCollectionItem> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    override fun buildModels() {
        // Models are keyed by item.id so Epoxy can diff rebuilds; each cell spans totalSpanCount /
        // spanCount, e.g. a 4-span grid with spanCount 2 gives 2 spans each.
        items.forEach { item ->
            add(
                StockCollectionItemViewModel()
                    .id(item.id)
                    .item(item)
                    .clickListener { _, _, _, _ ->
                        callback?.invoke(item)
                    }.spanSizeOverride { totalSpanCount, _, _ ->
                        totalSpanCount / spanCount
                    }
            )
        }
    }

}
