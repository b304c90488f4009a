package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.Delegates

/**
 * Epoxy controller for a list of items with one selected item; callback gets the clicked item and
 * its position. Setting any of the three rebuilds the models.
 */
abstract class BaseListEpoxyController<T> : EpoxyController() {
    @set:JvmName("assignItems")
    var items: List<T> by Delegates.observable(emptyList()) { _, _, _ -> requestModelBuild() }

    var selectedItem: T? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    @set:JvmName("assignCallback")
    var callback: ((T, Int) -> Unit)? by Delegates.observable(null) { _, _, _ -> requestModelBuild() }

    fun setItems(items: List<T>) {
        this.items = items
    }

    fun setCallback(callback: ((T, Int) -> Unit)?) {
        this.callback = callback
    }
}
