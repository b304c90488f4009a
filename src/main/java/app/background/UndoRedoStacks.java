/*
 * Pair of raw Stacks for undo and redo history; both start empty and are never replaced.
 */
package app.background;

import java.util.Stack;

public final class UndoRedoStacks
{
    public final Stack undoStack;
    public final Stack redoStack;

    public UndoRedoStacks()
    {
        this.undoStack = new Stack();
        this.redoStack = new Stack();
    }
}
