package undo

import app.undoredo.AdjustSource
import app.undoredo.BaseItemState
import app.undoredo.ItemStateFactory
import ixvelio.menu.click.EditorMenuItem

/**
 * Builds the undo/redo step of a layer edit; pairItem is the layer as it was before the edit and
 * index its place in the layer list (0 unless given).
 */
object UndoRedoStates {
    fun create(
        newItem: EditorMenuItem,
        action: AdjustSource,
        pairItem: EditorMenuItem? = null,
        index: Int? = 0,
    ): BaseItemState = ItemStateFactory.createItemState(newItem, action, pairItem, index, 0)
}
