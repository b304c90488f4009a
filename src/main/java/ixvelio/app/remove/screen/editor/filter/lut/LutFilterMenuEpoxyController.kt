/*
 * Turns the list of LUT items into Epoxy models: divider entries become divider models, and every
 * other entry becomes a filter model that is marked selected when it equals selectedItem. A click
 * on a non-premium filter makes it the selected item, and every click, premium or not, is passed
 * to callback with the item's position.
 */
package ixvelio.app.remove.screen.editor.filter.lut

import app.filter.lut.LutFilterDividerItemModel
import app.filter.lut.LutFilterItemModel
import ixvelio.app.remove.network.model.LUTItem
import ixvelio.app.remove.network.model.LUTItemFactory
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

class LutFilterMenuEpoxyController : BaseListEpoxyController<LUTItem>() {

    override fun buildModels() {
        items.forEachIndexed { index, lutFilter ->
            if (with(LUTItemFactory) { lutFilter.isDividerItem }) {
                filterDividerView()
            } else {
                // The index counts divider entries too, so it is the item's position in the full
                // items list.
                val categoryIndex = index
                filterView(lutFilter, categoryIndex)
            }
        }
    }

    private fun filterDividerView() {
        // Each divider's id includes its position among the models built so far, so ids stay unique.
        add(LutFilterDividerItemModel().id("divider", modelCountBuiltSoFar.toLong()))
    }

    private fun filterView(item: LUTItem, filterIndex: Int) {
        val itemSelected = item == selectedItem
        LutFilterItemModel().apply {
            id(item.id)
            title(item.name)
            uri(item.thumbnailUrl)
            premium(item.premium)
            canAdjust(item.canAdjust())
            itemSelected(itemSelected)
            clickListener { model, parentView, addingView, position ->
                if (!item.premium) {
                    selectedItem = item
                }
                callback?.invoke(item, filterIndex)
            }
        }.also { add(it) }
    }

}
