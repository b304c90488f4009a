/*
 * Shows backdrop items as selectable models and reports each choice with its index through the
 * inherited callback. Tapping an already selected item keeps it selected; setDataAndAutoSelect
 * also picks an item without a tap.
 */
package ixvelio.app.remove.norvitra.screen.editor.backdrop

import android.view.View
import velmeren.VelmeRenModel
import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

class BackdropController : BaseListEpoxyController<ClothItem>() {

    fun onItemSelected(item: ClothItem, position: Int) {
        selectedItem = item
        callback?.invoke(item, position)
    }

    override fun buildModels() {
        // Selection is matched by equality with selectedItem, so items that compare equal all
        // render selected.
        items.forEachIndexed { index, item ->
            VelmeRenModel()
                .item(item)
                .selected(selectedItem == item)
                .onItemSelected(View.OnClickListener { onItemSelected(item, index) })
                .id(item.toString())
                .addTo(this)
        }
    }

    /**
     * The first item is chosen and reported at index 0 as soon as data arrives; an empty list
     * leaves the previous selection and fires no callback.
     */
    fun setDataAndAutoSelect(items: List<ClothItem>) {
        this.items = items
        items.firstOrNull()?.let {
            selectedItem = it
            callback?.invoke(it, 0)
        }
    }
}
