/*
 * A singleton state meaning no load is active; it is the starting value of loadState and the value
 * HandleStateSuspend restores after each success or error.
 */
package app.editor.actions;

public final class UninitializedState extends EditorState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UninitializedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, in line with equals treating every instance alike.
        return -1673964257;
    }

    @Override
    public final String toString() {
        return "UnInitializer";
    }
}
