package ixvelio.app.remove.screen.editor.stickers.pager

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

class StickerItemEpoxyController : EpoxyController() {
    /**
     * Any assignment, including an empty list, triggers a rebuild.
     */
    var items: List<StickerItem> by Delegates.observable(emptyList()) { _, _, newItems ->
        requestModelBuild()
    }

    /**
     * Any assignment, including null, triggers a rebuild.
     */
    var callbacks: ((StickerItem) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        items.forEach {
            val model = StickerItemViewModel()
                    .id(it.fileName) // Stable IDs
                    .item(it)
                    // Hand the clicked sticker to the callbacks
                    .clickListener { model, parentView, clickedView, position ->
                        callbacks?.invoke(it)
                    }
                    // Every sticker takes a fifth of the row
                    .spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 5 }
            add(model)
        }

    }
}
