/*
 * Immutable image record holding a URI plus optional date taken, display name, media id and folder
 * name, compared and hashed over all five fields.
 */
package app.model;

import android.net.Uri;

import builders.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class SnapImage {
    /**
     * The only field hashed without a null guard, so it must be non-null.
     */
    public final Uri uri;
    public final Long dateTaken;
    public final String displayName;
    public final Long mediaId;
    public final String folderName;

    public SnapImage(Uri uri, Long dateTaken, String displayName, Long mediaId, String folderName) {
        this.uri = uri;
        this.dateTaken = dateTaken;
        this.displayName = displayName;
        this.mediaId = mediaId;
        this.folderName = folderName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnapImage)) {
            return false;
        }
        SnapImage other = (SnapImage) obj;
        // The boxed Long fields are compared with areEqual, so two null dates or two null ids
        // count as equal.
        return Intrinsics.areEqual(this.uri, other.uri) && Intrinsics.areEqual(this.dateTaken, other.dateTaken) && Intrinsics.areEqual(this.displayName, other.displayName) && Intrinsics.areEqual(this.mediaId, other.mediaId) && Intrinsics.areEqual(this.folderName, other.folderName);
    }

    @Override
    public final int hashCode() {
        // Follows the 31-based chain ((((uri * 31 + date) * 31 + name) * 31 + id) * 31 + folder),
        // with each null field counting as 0, in the same order that equals compares them.
        int uriHash = this.uri.hashCode() * 31;
        Long dateTakenValue = this.dateTaken;
        int dateHash = (uriHash + (dateTakenValue == null ? 0 : dateTakenValue.hashCode())) * 31;
        String name = this.displayName;
        int nameHash = (dateHash + (name == null ? 0 : name.hashCode())) * 31;
        Long id = this.mediaId;
        int idHash = (nameHash + (id == null ? 0 : id.hashCode())) * 31;
        String folder = this.folderName;
        return idHash + (folder != null ? folder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SnapImage(uri=");
        sb.append(this.uri);
        sb.append(", dateTaken=");
        sb.append(this.dateTaken);
        sb.append(", displayName=");
        sb.append(this.displayName);
        // mediaId is printed under the label "id".
        sb.append(", id=");
        sb.append(this.mediaId);
        sb.append(", folderName=");
        // buildWithString receives folderName and ")" to complete the text.
        return EventNameBuilder.buildWithString(sb, this.folderName, ")");
    }
}
