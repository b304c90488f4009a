/*
 * Builds one tab model per StickerTab and marks the one equal to selectedItem. Any change to
 * items, callbacks or selectedItem requests a rebuild.
 */
package ixvelio.app.remove.screen.editor.stickers

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class StickerTabEpoxyController : EpoxyController() {
    var items: List<StickerTab> by Delegates.observable(emptyList<StickerTab>()) { _, _, _ ->
        requestModelBuild()
    }

    var callbacks: ((StickerTab, Int) -> Unit)? by Delegates.observable<((StickerTab, Int) -> Unit)?>(
        null
    ) { _, _, _ ->
        requestModelBuild()
    }

    var selectedItem: StickerTab? by Delegates.observable<StickerTab?>(null) { _, _, _ ->
        requestModelBuild()
    }

    override fun buildModels() {
        for (item in items) {
            val model = StickerTabItemModel()
            // Ids come from toString, so distinct tabs need distinct strings.
            model.id(item.toString())
            model.item(item)
            model.itemSelected(this.selectedItem == item)
            model.clickListener { _, _, _, index ->
                this.selectedItem = item
                val callback = this.callbacks
                if (callback != null) callback(item, index)
            }
            add(model)
        }
    }
}
