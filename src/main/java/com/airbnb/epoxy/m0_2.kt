package com.airbnb.epoxy

import android.view.View
import e5.DragTouchConfig
import e5.SwipeTouchConfig
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ControllerCallbackHolder
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.EditorMainMenuItemTextViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.ImageItemViewModel
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.SuccessCallbackAdapter
import ixvelio.menu.click.EditorMenuItem

/**
 * The item touch callback that EpoxyTouchHelper's builders create (kind 0 DragBuilder4's, kind 1
 * SwipeBuilder3's: the config's movement flags, touchable only for the target model classes),
 * handing the events to the layer list's callbacks: kind 0 moves the dragged layer in the holder's
 * controller and runs the holder's callback once the row is released; kind 1 hands the swiped
 * layer's id to the adapter's callback.
 */
@Suppress("UNCHECKED_CAST")
class m0_2(
    private val config: Any,
    controller: EpoxyController?,
    targetModelClass: Class<*>,
    private val callbacks: h_2,
    private val kind: Int,
) : EpoxyModelTouchCallback<EpoxyModel<*>>(controller, targetModelClass as Class<EpoxyModel<*>>) {

    override fun getMovementFlagsForModel(model: EpoxyModel<*>, adapterPosition: Int): Int =
        when (kind) {
            0 -> (config as DragTouchConfig).movementFlags
            else -> (config as SwipeTouchConfig).movementFlags
        }

    override fun isTouchableModel(model: EpoxyModel<*>): Boolean {
        val targets = when (kind) {
            0 -> (config as DragTouchConfig).targetModelClasses
            else -> (config as SwipeTouchConfig).targetModelClasses
        }
        return if (targets.size == 1) super.isTouchableModel(model) else targets.contains(model.javaClass)
    }

    override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: EpoxyModel<*>, itemView: View) {
        if (kind == 0) {
            (callbacks as ControllerCallbackHolder).controller.onModelMoved(fromPosition, toPosition, layerOf(modelBeingMoved))
        }
    }

    override fun onDragReleased(model: EpoxyModel<*>, itemView: View) {
        if (kind == 0) {
            (callbacks as ControllerCallbackHolder).callback.invoke()
        }
    }

    override fun onSwipeCompleted(model: EpoxyModel<*>, itemView: View, position: Int, direction: Int) {
        if (kind == 1) {
            layerOf(model)?.let { (callbacks as SuccessCallbackAdapter).callback.invoke(it.layerId) }
        }
    }

    private fun layerOf(model: EpoxyModel<*>): EditorMenuItem? = when (model) {
        is ImageItemViewModel -> model.item
        is EditorMainMenuItemTextViewModel -> model.item
        else -> null
    }
}
