/*
 * Turns the layer list into Epoxy rows for the editor's main menu: one row per image or text layer
 * in list order, then one background row last. items, backgroundItem and callbacks are observable,
 * so each reassignment requests a model build, which is why every edit builds a new list and
 * assigns it. Clicks on a row's eye or lock icon flip that flag on a copy, report it, and write it
 * back.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main

import android.view.View
import com.airbnb.epoxy.EpoxyController
import ixvelio.menu.click.EditorMenuItem
import itemcopy.copyBase
import kotlin.math.min
import kotlin.properties.Delegates
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuBackgroundItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem

class EditorMainMenuEpoxyController : EpoxyController() {

    var items: List<EditorMenuItem> by Delegates.observable<List<EditorMenuItem>>(listOf()) { _, _, _ ->
        requestModelBuild()
    }
    var backgroundItem: EditorMenuBackgroundItem by Delegates.observable(
        EditorMenuBackgroundItem(title = "", layerId = -1)
    ) { _, _, _ ->
        requestModelBuild()
    }

    var callbacks: ((View, EditorMenuItem) -> Unit)? by Delegates.observable<((View, EditorMenuItem) -> Unit)?>(null) { _, _, _ ->
        requestModelBuild()
    }

    /**
     * Only the eye and lock icons produce a changed copy; any other clicked view reports the item
     * unchanged and no refresh happens.
     */
    private fun onViewClicked(it: View, item: EditorMenuItem) {

        val newItem = when (it.id) {
            R.id.ic_eye -> {
                item.copyBase(eyeShow = !item.isShow)
            }
            R.id.ic_lock -> {
                item.copyBase(locked = !item.isLocked)
            }
            else -> {
                item
            }
        }
        callbacks?.invoke(it, newItem)
        if (item != newItem) {
            refreshLayer(newItem)
        }
    }


    /**
     * Non-background layers are found by layerId, so the layer must already be in items; with no
     * match the index is -1 and the assignment throws.
     */
    fun refreshLayer(layer: EditorMenuItem) {
        if (layer !is EditorMenuBackgroundItem) {
            val index =
                items.indexOfFirst { it.layerId == layer.layerId }
            items = items.toMutableList().apply {
                this[index] = layer
            }
        } else {
            backgroundItem = layer
        }
    }

    fun removeLayer(item: EditorMenuItem) {
        items = items.filterNot {
            it.layerId == item.layerId
        }
    }

    // Out-of-range indices insert at the top.
    fun addLayer(item: EditorMenuItem, index: Int = 0) {
        // With 3 items, index 3 appends at the end while index 4 falls back to 0.
        val i = if (index < 0 || index >= items.size + 1) {
            0
        } else {
            index
        }

        items = items.toMutableList().apply {
            add(
                i,
                item
            )
        }
    }

    /**
     * Index 0 is the top row; removal uses equality, so a layer that no element equals is just
     * added, growing the list.
     */
    fun bringToFront(layer: EditorMenuItem) {
        items = items.toMutableList().apply {
            remove(layer)
            add(0, layer)
        }
    }

    fun bringToBack(layer: EditorMenuItem) {
        items = items.toMutableList().apply {
            remove(layer)
            add(layer)
        }
    }

    // Returns 0 when the layer is not in the list.
    fun indexOf(layer: EditorMenuItem): Int {
        // Matches by layerId rather than equality, so a copy with flipped flags still finds its
        // slot.
        items.forEachIndexed { index, it ->
            if (it.layerId == layer.layerId) {
                return index
            }
        }
        return 0
    }

    fun onModelMoved(from: Int, to: Int, item: EditorMenuItem?) {
        if (item != null && from != to) {
            items = items.toMutableList().apply {
                remove(item)
                println("from: $from - to: $to")
                // Inside apply, items is the property's old list, so its size is one more than the
                // list after removal; with 4 layers a drop at 4, the background row's position,
                // gives min(4, 3) = 3 and appends the item last.
                add(min(to, items.size - 1), item)
            }
        }
    }

    override fun buildModels() {
        items.forEach {
            // Items that are neither image nor text get no row here; the background row comes only
            // from backgroundItem.
            when (it) {
                is EditorMenuImageItem -> {
                    buildImageLayerModel(it)
                }
                is EditorMenuTextItem -> {
                    buildTextLayerModel(it)
                }
            }
        }
        buildBackgroundModel()
    }

    private fun buildTextLayerModel(item: EditorMenuTextItem) {
        add(EditorMainMenuItemTextViewModel().apply {
            id(item.toString())
            locked(item.isLocked)
            eyeShow(item.isShow)
            item(item)
            clickListener { _, _, clickedView, _ ->
                onViewClicked(clickedView, item)
            }
        })
    }

    private fun buildImageLayerModel(item: EditorMenuImageItem) {
        add(ImageItemViewModel().apply {
            id(item.toString())
            locked(item.isLocked)
            eyeShow(item.isShow)
            item(item)
            clickListener { _, _, clickedView, _ ->
                onViewClicked(clickedView, item)
            }
        })
    }


    private fun buildBackgroundModel() {
        val item = backgroundItem
        add(BackgroundItemViewModel().apply {
            id(item.toString())
            locked(item.isLocked)
            eyeShow(item.isShow)
            item(item)
            clickListener { _, _, clickedView, _ ->
                onViewClicked(clickedView, item)
            }
        })
    }
}
