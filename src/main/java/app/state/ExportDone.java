/*
 * Event carrying one Uri. Two values are equal when their uris are equal, null matching null
 * through Intrinsics.areEqual. hashCode dereferences uri directly, so hashing needs a non-null
 * uri.
 */
package app.state;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDone extends Event {
    public final Uri uri;

    public ExportDone(Uri uri) {
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportDone)) {
            return false;
        }
        ExportDone exportDone = (ExportDone) obj;
        return Intrinsics.areEqual(this.uri, exportDone.uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "ExportDone(uri=" + this.uri + ")";
    }
}
