/*
 * Value type for one MediaStore item with field-based equality. equals compares all seven fields,
 * hashCode folds them with the multiply-by-31 scheme, and toString prints each field by name. Two
 * instances with the same id but different isSample flags are unequal.
 */
package app.gallery;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a media file from MediaStore.
 */
public final class SnapAsset {
    public final long id;
    public final Uri uri;
    public final String name;
    public final Long dateTaken;
    public final Long duration;
    public final MediaType type;
    public final boolean isSample;

    /**
     * name, dateTaken and duration may be null. uri and type must be non-null, since hashCode
     * calls their hashCode without a null check.
     */
    public SnapAsset(long id, Uri uri, String name, Long dateTaken, Long duration, MediaType type, boolean isSample) {
        this.id = id;
        this.uri = uri;
        this.name = name;
        this.dateTaken = dateTaken;
        this.duration = duration;
        this.type = type;
        this.isSample = isSample;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SnapAsset)) return false;
        SnapAsset other = (SnapAsset) o;
        // Intrinsics.areEqual treats two nulls as equal, and type is an enum, so it is compared by
        // identity.
        return this.id == other.id && Intrinsics.areEqual(this.uri, other.uri) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.dateTaken, other.dateTaken) && Intrinsics.areEqual(this.duration, other.duration) && this.type == other.type && this.isSample == other.isSample;
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(this.id);
        h = h * 31 + this.uri.hashCode();
        h = h * 31 + (this.name == null ? 0 : this.name.hashCode());
        h = h * 31 + (this.dateTaken == null ? 0 : this.dateTaken.hashCode());
        h = h * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        h = h * 31 + this.type.hashCode();
        h = h * 31 + Boolean.hashCode(this.isSample);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SnapAsset(id=").append(this.id).append(", uri=").append(this.uri).append(", name=").append(this.name).append(", dateTaken=").append(this.dateTaken).append(", duration=").append(this.duration).append(", type=").append(this.type).append(", isSample=").append(this.isSample).append(")");
        return sb.toString();
    }
}
