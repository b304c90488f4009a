/*
 * ProcessState holding an input Uri, an output Uri and a service string, and the constructor
 * requires all three to be non-null. Two values are equal only when all three fields are equal,
 * and toString lists them in that order.
 */
package app.state;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends ProcessState {

    public final Uri inputUri;

    public final Uri outputUri;

    public final String service;

    public Success(Uri uri, Uri uri2, String str) {
        Intrinsics.checkNotNullParameter(uri, "inputUri");
        Intrinsics.checkNotNullParameter(uri2, "outputUri");
        Intrinsics.checkNotNullParameter(str, "service");
        this.inputUri = uri;
        this.outputUri = uri2;
        this.service = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return Intrinsics.areEqual(this.inputUri, success.inputUri) && Intrinsics.areEqual(this.outputUri, success.outputUri) && Intrinsics.areEqual(this.service, success.service);
    }

    public final int hashCode() {
        // Computes ((inputHash * 31) + outputHash) * 31 + serviceHash. For example, hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        return this.service.hashCode() + ((this.outputUri.hashCode() + (this.inputUri.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Success(inputUri=").append(this.inputUri).append(", outputUri=").append(this.outputUri).append(", service=");
        builder.append(this.service);
        builder.append(")");
        return builder.toString();
    }
}
