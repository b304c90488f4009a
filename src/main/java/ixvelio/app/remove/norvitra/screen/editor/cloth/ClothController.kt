/*
 * Lists cloth items after a leading "none" entry, where a tap on an item toggles it as the
 * selection. Every tap, including the none entry's, is reported through the inherited callback
 * with the tapped item and its index.
 */
package ixvelio.app.remove.norvitra.screen.editor.cloth

import android.view.View
import app.passport.cloth.ClothItemViewModel as ClothItemModel
import app.passport.cloth.NoneItemViewModel as NoneClothModel
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

class ClothController : BaseListEpoxyController<ClothItem>() {

    fun onItemSelected(item: ClothItem, position: Int) {
        // Tapping the selected item again resets selection to null, which lights the none entry;
        // the callback still receives the tapped item, not the new selection.
        selectedItem = if (item == selectedItem) null else item
        callback?.invoke(item, position)
    }

    override fun buildModels() {
        // The none entry renders selected only while selectedItem is null, and its tap reports
        // ClothItem.EMPTY with position -1, an index outside items.
        val none = NoneClothModel()
            .selected(selectedItem == null)
            .onItemSelected(View.OnClickListener { onItemSelected(ClothItem.EMPTY, -1) })
            .id("none_item")
        add(none)

        items.forEachIndexed { index, item ->
            ClothItemModel()
                .item(item)
                .selected(selectedItem == item)
                .onItemSelected(View.OnClickListener { onItemSelected(item, index) })
                .id(item.toString())
                .addTo(this)
        }
    }
}
