/*
 * Renders the text-style strip with one selectable model per item, followed by a fixed "see all"
 * entry. Changing any of the four properties schedules a rebuild, and a click on an item selects
 * it before calling callbacks.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

class AddTextController : EpoxyController() {
    var items: List<TextItem> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    var selectedId: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    var callbacks: ((TextItem) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    var seeAllCallback: (() -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEach { item ->
            AddTextItemViewModel().apply {
                id(item.id)
                item(item)
                itemSelected(item.id == selectedId)
                clickListener(View.OnClickListener {
                    selectedId = item.id
                    callbacks?.invoke(item)
                })
            }.addTo(this@AddTextController)
        }

        // This model is always added last, after the items, under the id "item_more". An item with
        // that id would clash with it.
        AddTextShowAllItemViewModel().apply {
            id("item_more")
            clickListener(View.OnClickListener {
                seeAllCallback?.invoke()
            })
        }.addTo(this@AddTextController)
    }
}
