/*
 * Renders stock photos as an Epoxy grid, with an optional loading cell after them. Assigning items
 * or changing the loading flag requests a model rebuild. A click on a photo passes that item to
 * callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock

import app.epoxy.models.LoadingEpoxyModel
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import ixvelio.app.remove.melvovan.data.editor.stock.StockPhotoItem

class StockPhotoController : EpoxyController() {

    var callback: ((StockPhotoItem) -> Unit)? = null

    var items: List<StockPhotoItem> by Delegates.observable(emptyList()) { _, _, _ ->
        requestModelBuild()
    }

    /** While loading, a loading cell follows the photos. */
    private var showLoading: Boolean by Delegates.observable(false) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * Even setting the value it already has triggers a rebuild.
     */
    fun setLoading(show: Boolean) {
        showLoading = show
    }

    override fun buildModels() {
        // Each photo cell spans totalSpanCount / spanCount; with spanCount 3 in a 6-span grid that
        // is 2 spans, i.e. three per row.
        items.forEach { item ->
            add(
                StockPhotoItemViewModel()
                    .id(item.id)
                    .item(item)
                    .clickListener { _, _, _, _ ->
                        callback?.invoke(item)

                    }.spanSizeOverride { totalSpanCount, _, _ ->
                        totalSpanCount / spanCount
                    }
            )
        }
        // Added after the loop with a fixed id, so there is at most one loading cell and it always
        // sits below the last photo.
        if (showLoading) {
            add(LoadingEpoxyModel().id("LoadingEpoxyModel"))
        }
    }

}
