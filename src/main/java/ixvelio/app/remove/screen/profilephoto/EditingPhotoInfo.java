/*
 * Pairs the uri of the photo being edited with an optional ratio; both are compared and hashed by
 * value.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class EditingPhotoInfo {
    public final Uri uri;
    /**
     * Null when no ratio is known; a null ratio hashes as 0 and equals only another null ratio.
     */
    public final Float photoRatio;

    /** The photo's width over height, as the screen reads it. */
    public final Float getRatio() {
        return this.photoRatio;
    }

    public EditingPhotoInfo(Uri uri, Float f) {
        this.uri = uri;
        this.photoRatio = f;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditingPhotoInfo)) {
            return false;
        }
        EditingPhotoInfo editingPhotoInfo = (EditingPhotoInfo) other;
        Uri uri = editingPhotoInfo.uri;
        if (!Intrinsics.areEqual(this.uri, uri)) {
            return false;
        }
        return Intrinsics.areEqual(photoRatio, editingPhotoInfo.photoRatio);
    }

    public final int hashCode() {
        // Calls uri.hashCode() directly, so hashing needs a non-null uri, while equals accepts
        // null on both sides.
        int hashCode = uri.hashCode() * 31;
        Float f = photoRatio;
        return hashCode + (f == null ? 0 : f.hashCode());
    }

    public final String toString() {
        return "EditingPhotoInfo(uri=" + uri + ", photoRatio=" + photoRatio + ")";
    }
}
