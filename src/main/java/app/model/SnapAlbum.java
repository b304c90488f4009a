/*
 * Immutable album summary of id, name, thumbnail URI and image count, with value equality and
 * hashing over all four fields.
 */
package app.model;

import android.net.Uri;

import formatting.ListHashing;

import kotlin.jvm.internal.Intrinsics;

import hashing.ObjectHashMixer;

public final class SnapAlbum {
    public final String albumId;
    public final String albumName;
    public final Uri thumbnailUri;
    public final int imageCount;

    public SnapAlbum(String id, String albumName, Uri uri, int imageCount) {
        // The id is the only argument checked for null, so hashCode can call albumId.hashCode()
        // directly; the name and thumbnail are not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        this.albumId = id;
        this.albumName = albumName;
        this.thumbnailUri = uri;
        this.imageCount = imageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapAlbum)) {
            return false;
        }
        SnapAlbum other = (SnapAlbum) obj;
        return Intrinsics.areEqual(this.albumId, other.albumId) && Intrinsics.areEqual(this.albumName, other.albumName) && Intrinsics.areEqual(this.thumbnailUri, other.thumbnailUri) && this.imageCount == other.imageCount;
    }

    @Override
    public final int hashCode() {
        // Starts from albumId.hashCode() * 31, folds in the name with ObjectHashMixer.mix and
        // multiplier 31, adds the thumbnail hash (0 when null), multiplies by 31 and adds the
        // image count.
        int nameHash = ObjectHashMixer.mix(this.albumName, this.albumId.hashCode() * 31, 31);
        Uri uri = this.thumbnailUri;
        return Integer.hashCode(this.imageCount) + ((nameHash + (uri == null ? 0 : uri.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SnapAlbum(id=");
        sb.append(this.albumId);
        sb.append(", name=");
        sb.append(this.albumName);
        sb.append(", thumbnailUri=");
        sb.append(this.thumbnailUri);
        sb.append(", imageCount=");
        // ListHashing.build receives the count and ")" to finish the text.
        return ListHashing.build(sb, this.imageCount, ")");
    }
}
