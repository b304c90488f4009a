package eventbus

import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState
import java.util.Stack

/**
 * The layer editor's undo and redo stacks. The top of the undo stack is the current state: the
 * step an undo reverts, and after a redo the step just redone.
 */
class EventQueue {
    val undoStack = Stack<UndoRedoLayerState>()
    val redoStack = Stack<UndoRedoLayerState>()

    val current: UndoRedoLayerState?
        get() = undoStack.lastOrNull()
}
