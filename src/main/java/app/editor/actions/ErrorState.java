/*
 * A load state that carries the id of the layer whose processing failed and the Throwable that
 * ended it. equals and hashCode use both fields, and HandleStateSuspend uses layerId to restore
 * that layer.
 */
package app.editor.actions;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends EditorState {
    public final int layerId;
    public final Throwable throwable;

    public ErrorState(int layerId, Throwable throwable) {
        this.layerId = layerId;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        ErrorState other = (ErrorState) o;
        if (layerId != other.layerId) {
            return false;
        }
        if (!Intrinsics.areEqual(throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the layerId hash plus the throwable's hash: layerId 2 with a
        // throwable hash of 5 gives 2 * 31 + 5 = 67.
        int hash = Integer.hashCode(layerId) * 31;
        return throwable.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Error(layerId=" + layerId + ", throwable=" + throwable + ")";
    }
}
