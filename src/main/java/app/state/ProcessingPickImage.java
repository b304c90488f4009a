/*
 * ProcessState holding one Uri. The constructor throws on null through
 * Intrinsics.checkNotNullParameter, so hashCode can dereference it. Equality and hashing depend
 * only on the uri, so two states for the same Uri compare equal.
 */
package app.state;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingPickImage extends ProcessState {

    public final Uri uri;

    public ProcessingPickImage(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessingPickImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.uri, ((ProcessingPickImage) obj).uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "ProcessingPickImage(uri=" + this.uri + ")";
    }
}
