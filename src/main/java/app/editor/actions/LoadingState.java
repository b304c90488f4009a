/*
 * A singleton state meaning a load is in progress; HandleStateSuspend opens the loading dialog for
 * it.
 */
package app.editor.actions;

public final class LoadingState extends EditorState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, which fits equals treating every instance as equal.
        return -1668544430;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
