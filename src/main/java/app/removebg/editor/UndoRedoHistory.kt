package app.removebg.editor

import java.util.Stack

/** The undo and redo steps of the remove-background editor. */
class UndoRedoHistory {
    @JvmField
    val undoStack = Stack<EditorParams>()

    @JvmField
    val redoStack = Stack<EditorParams>()
}
