/*
 * Epoxy controller for a row of filter items with an 8dp spacer between neighbours. The host sets
 * the items, thumbnail uris, the selected item and a click callback, and every assignment requests
 * a model rebuild.
 */
package ixvelio.app.remove.screen.editor.customview

import android.net.Uri
import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates.observable
import ixvelio.app.remove.screen.editor.filter.FilterItem
import ixvelio.app.remove.screen.removebg.editbackground.space8dp

class EditorFilterMenuEpoxyController : EpoxyController() {
    /**
     * Each setter requests a rebuild on every assignment, even when the new value equals the old
     * one.
     */
    var showSetting by observable(false) { _, _, _ -> requestModelBuild() }
    var items by observable(listOf<FilterItem>()) { _, _, _ -> requestModelBuild() }
    var uris by observable(null as List<FilterUri>?) { _, _, _ -> requestModelBuild() }
    var selectedItem by observable(null as FilterItem?) { _, _, _ -> requestModelBuild() }
    var callbacks by observable(null as ((FilterItem) -> Unit)?) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            filterView(item, index)
            // No spacer follows the last item, so three items get spacers after indexes 0 and 1
            // only. Spacer ids carry a prefix, so they stay distinct from the item ids.
            if (index < items.size - 1) {
                space8dp {
                    id("space_${item.id}")
                }
            }
        }
    }

    private fun filterView(item: FilterItem, index: Int) {
        // Selection is decided by equality, so an item equal to selectedItem is shown as selected.
        val isItemSelected = item == selectedItem
        editorFilterItemView {
            id(item.id)
            item(item)
            uri(getUri(item.id))
            itemSelected(isItemSelected)
            shouldShowSetting(showSetting)
            clickListener({ model: EditorFilterItemViewModel?,
                            parentView: EditorFilterMenuItemView?,
                            clickedView: View?,
                            position: Int ->
                onItemClick(item)
            })
        }
    }

    private fun getUri(filterId: String): Uri? {
        // Null when uris is unset or has no entry for this id.
        return uris?.find { it.id == filterId }?.uri
    }

    private fun onItemClick(item: FilterItem) {
        callbacks?.invoke(item)
    }
}
