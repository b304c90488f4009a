/*
 * A load state for a finished layer: the id of the layer to replace and the uri of the new image,
 * which may be null. HandleStateSuspend passes both to replaceImageLayer.
 */
package app.editor.actions;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends EditorState {
    public final int layerId;
    public final Uri uri;

    /**
     * The constructor takes the uri first and the layerId second, the reverse of the field order.
     */
    public SuccessState(Uri uri, int layerId) {
        this.layerId = layerId;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) o;
        if (layerId != other.layerId) {
            return false;
        }
        if (!Intrinsics.areEqual(uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(layerId) * 31;
        Uri uri = this.uri;
        // A null uri adds 0, so layerId 3 with a null uri hashes to 93.
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    @Override
    public final String toString() {
        return "Success(layerId=" + layerId + ", uri=" + uri + ")";
    }
}
