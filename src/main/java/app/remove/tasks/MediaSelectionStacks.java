/*
 * Holds two stacks of ErasedState, recent and selected. It answers three questions about selected:
 * whether it is non-empty, whether any entry has isTextRemoved, and whether any entry has
 * isWireRemoved. Nothing here reads recent.
 */
package app.remove.tasks;

import app.editor.models.ErasedState;

import java.util.Stack;

public final class MediaSelectionStacks {
    public final Stack<ErasedState> recent = new Stack<>();
    public final Stack<ErasedState> selected = new Stack<>();

    /**
     * Scans the entries from bottom to top and stops at the first one with isTextRemoved. An empty
     * stack gives false.
     */
    public final boolean hasActiveItems() {
        Stack<ErasedState> stack = this.selected;
        boolean activeEditItemCount = !stack.isEmpty();

        if (activeEditItemCount) {
               for (ErasedState erasedState : stack) {
                    if (erasedState.isTextRemoved) {
                        return true;
                    }
               }
        }

         return false;
    }

    public final boolean hasSelection() {
        Stack stack = this.selected;
        return !stack.isEmpty();
    }

    public final boolean hasReadyItems() {
        Stack<ErasedState> stack = this.selected;
        boolean processingItemCount = !stack.isEmpty();

        if (processingItemCount) {
            for (ErasedState erasedState : stack) {
                if (erasedState.isWireRemoved) {
                    return true;
                }
            }
        }

        return false;
    }
}
