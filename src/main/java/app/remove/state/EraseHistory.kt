package app.remove.state

import app.editor.models.ErasedState
import app.remove.tasks.MediaSelectionStacks
import java.util.Stack

/**
 * The remove-object edit history as the undo/redo actions read it: the undo stack is the view
 * model's committed edits, the redo stack the edits undone since the last new one.
 */
class EraseHistory(stacks: MediaSelectionStacks) {
    @JvmField val undoStack: Stack<ErasedState> = stacks.selected
    @JvmField val redoStack: Stack<ErasedState> = stacks.recent

    fun hasUndoItems(): Boolean = undoStack.isNotEmpty()

    fun canUndo(): Boolean = undoStack.isNotEmpty()

    fun canRedo(): Boolean = redoStack.isNotEmpty()
}
