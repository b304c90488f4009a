/*
 * Shows the adjustment filters as an Epoxy list, one row per FilterItem with its icon, localized
 * title and a selected flag. Reassigning items, selectedItem or callbacks requests a model
 * rebuild. A row click first marks that item selected and then hands it to callbacks, so the
 * listener runs with the new selection already set.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import presets.defaultFilterItems
import kotlin.properties.Delegates

class AdjustMenuEpoxyController(val context: Context) :
    EpoxyController() {

    /**
     * Only reassigning the list triggers a rebuild; changing an item's value in place does not,
     * and rows never show values anyway.
     */
    var items: List<FilterItem> by Delegates.observable(defaultFilterItems()) { _, _, _ ->
        requestModelBuild()
    }
        private set

    var selectedItem: FilterItem? by Delegates.observable<FilterItem?>(null) { _, _, _ ->
        requestModelBuild()
    }

    var callbacks: ((FilterItem) -> Unit)? by Delegates.observable<((FilterItem) -> Unit)?>(null) { _, _, _ ->
        requestModelBuild()
    }

    override fun buildModels() {
        items.forEachIndexed { _, item ->
            val title = context.getString(item.label)
            val model = AdjustItemViewModel().id(item.id)
                .iconRes(item.icon)
                .title(title)
                .itemSelected(selectedItem == item)
                .clickListener { view ->
                    handleItemClick(item, view)
                }
            add(model)
        }
    }

    private fun handleItemClick(
        item: FilterItem,
        view: View,
    ) {
        selectedItem = item
        callbacks?.invoke(item)
    }

}
