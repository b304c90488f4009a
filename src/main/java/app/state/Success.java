package app.state;

import android.net.Uri;

import gk.h0_2;

/**
 * Final state with the input image, the output image and the service name.
 */
public final class Success extends ProcessState {

    public final Uri inputUri;

    public final Uri outputUri;

    public final String service;

    /**
     * None of the three arguments may be null, because hashCode dereferences all of them.
     */
    public Success(Uri uri, Uri uri2, String str) {
        h0_2.y(uri, "inputUri");
        h0_2.y(uri2, "outputUri");
        h0_2.y(str, "service");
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
        return h0_2.j(this.inputUri, success.inputUri) && h0_2.j(this.outputUri, success.outputUri) && h0_2.j(this.service, success.service);
    }

    public final int hashCode() {
        // Combined as 31*(31*input + output) + service, the same order as equals.
        return this.service.hashCode() + ((this.outputUri.hashCode() + (this.inputUri.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Success(inputUri=").append(this.inputUri).append(", outputUri=").append(this.outputUri).append(", service=");
        builder.append(this.service);
        builder.append(")");
        return builder.toString();
    }
}
