/*
 * Turns a list of AdjustItem into Epoxy models with an icon, a title and a selected state. A tap
 * looks the item up again by id in the current list, stores it as the selection and passes it to
 * the callbacks lambda. Each of the three properties requests a rebuild when it is set, so a new
 * selection or list redraws the highlight.
 */
package ixvelio.app.remove.screen.editor.adjustment

import android.content.Context
import android.view.View

import app.lookup.findAdjustItem

import com.airbnb.epoxy.EpoxyController

import kotlin.properties.Delegates

class AdjustMenuEpoxyController(
    val context: Context,
) : EpoxyController() {
    // Every change to these properties triggers a model rebuild
    var items: List<AdjustItem> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }
    var selectedItem: AdjustItem? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }
    var callbacks: ((AdjustItem) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        for (item in items) {
            // groupId is used as a string resource id, so items in the same group share a title.
            val name = context.getString(item.groupId)
            val itemId = item.id
            AdjustItemViewModel().apply {
                id(itemId)
                icon(item.icon)
                title(name)
                // Selection is matched by id rather than by reference, so an equal id in a
                // replaced list stays highlighted.
                itemSelected(selectedItem?.id == itemId)
                clickListener(View.OnClickListener {
                    // The lookup runs against items at tap time; if the id is no longer present,
                    // nothing is selected and no callback fires.
                    val selectedItem = findAdjustItem(item.id, items)
                    if (selectedItem != null) {
                        this@AdjustMenuEpoxyController.selectedItem = selectedItem
                        callbacks?.invoke(selectedItem)
                    }
                })
            }.also { add(it) }
        }
    }
}
