/*
 * UriState carrying a resulting URI, with equality and hash taken from that URI alone.
 */
package galtavik;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriSuccess extends UriState {
    public final Uri uri;

    public UriSuccess(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, ((UriSuccess) obj).uri);
    }

    @Override
    public final int hashCode() {
        // hashCode expects a non-null uri, while equals compares with the null-aware areEqual.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(uri=" + this.uri + ")";
    }
}
