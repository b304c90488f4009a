/*
 * Builds the template grid from TemplateItem entries, using the white layout for items whose
 * categorySection is "template_white" and the standard layout otherwise. Clicks forward the item
 * and its index to the base callback.
 */
package ixvelio.app.remove.melvovan.screen.home.list

import android.view.View
import kotlin.properties.Delegates
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

class TemplateController : BaseListEpoxyController<TemplateItem>() {

    /**
     * Assigning a new load-more callback rebuilds the models so the last cell picks it up.
     */
    var loadMoreCallback: (() -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    private fun handleClickListener(item: TemplateItem, index: Int) {
        callback?.invoke(item, index)
    }

    override fun buildModels() {
        items.forEachIndexed { index, item ->
            // only the last item triggers loading of the next page
            val loadMore: (() -> Unit)? = if (index == items.size - 1) { loadMoreCallback } else { null }
            // Only the standard layout is given loadMore; white cells are built without it.
            if (item.categorySection == "template_white") {
                TemplateListItemModel_().also {
                    it.id(item.toString())
                    it.item(item.template)
                    it.clickListener(View.OnClickListener { handleClickListener(item, index) })
                    it.spanSizeOverride { _, _, _ -> 1 }
                }.also { add(it) }
            }
            else {
                TemplateListItemViewModel_().also {
                    it.id(item.toString())
                    it.item(item.template)
                    it.gridCol("")
                    // Non-null only on the last item, for example the fifth of five.
                    it.loadMore(loadMore)
                    it.clickListener(View.OnClickListener { handleClickListener(item, index) })
                    it.spanSizeOverride { _, _, _ -> 1 }
                }.also { add(it) }
            }
        }
    }
}
