/*
 * Builds one model per text style, each spanning a single grid column. Setting items, selectedId
 * or callbacks schedules a rebuild. A click first stores the item's id, so the rebuild marks it
 * selected, and then passes the item to callbacks.
 */
package ixvelio.app.remove.melvovan.screen.editor.addtext

import android.view.View
import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem

class AddTextAllStyleController : EpoxyController() {
    var items: List<TextItem> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    var selectedId: String? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    var callbacks: ((TextItem) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEach { item ->
            AddTextAllStyleItemViewModel().apply {
                id(item.id)
                item(item)
                itemSelected(item.id == selectedId)
                clickListener(View.OnClickListener {
                    selectedId = item.id
                    callbacks?.invoke(item)
                })
                spanSizeOverride { _, _, _ -> 1 }
            }.addTo(this@AddTextAllStyleController)
        }
    }
}
