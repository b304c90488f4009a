/*
 * Builds one tab model per entry in items and marks the one equal to selectedItem. Clicking a tab
 * first sets selectedItem, then passes the item and its adapter position to callback.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view

import com.airbnb.epoxy.EpoxyController

class TabEpoxyController : EpoxyController() {

    var callback: ((TabItem, Int) -> Unit)? by TabPropertyObserver(null, this, 1)

    var items: List<TabItem> by TabPropertyObserver(emptyList(), this, 0)

    var selectedItem: TabItem? by TabPropertyObserver(null, this, 2)

    override fun buildModels() {
        items.forEach { item ->
            val model = TabItemViewModel()
            // The id comes from the item's string form, so two items that print alike share an id.
            model.id(item.toString())
            model.item(item)
            model.itemSelected(selectedItem == item)
            model.clickListener { _, _, _, position ->
                selectedItem = item
                callback?.invoke(item, position)
            }
            // Each tab takes a third of the row
            model.spanSizeOverride { totalSpanCount, _, _ -> totalSpanCount / 3 }
            add(model)
        }
    }
}
