/*
 * Immutable media record holding an album name, a content URI and a date-taken value, with value
 * equality, hashing and text output over all three.
 */
package app.model;

import android.net.Uri;

import builders.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.premium.constants.efMruVjZgN;

public final class Media {
    public final String albumName;
    public final long dateTaken;
    public final Uri uri;

    public Media(String albumName, Uri uri, long dateTaken) {
        this.albumName = albumName;
        this.uri = uri;
        this.dateTaken = dateTaken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Media)) {
            return false;
        }
        Media other = (Media) obj;
        return Intrinsics.areEqual(this.albumName, other.albumName) && Intrinsics.areEqual(this.uri, other.uri) && this.dateTaken == other.dateTaken;
    }

    @Override
    public final int hashCode() {
        // Calls albumName.hashCode() and uri.hashCode() directly, so both must be non-null even
        // though the constructor does not check them.
        int albumHash = this.albumName.hashCode() * 31;
        int uriHash = (this.uri.hashCode() + albumHash) * 31;
        Long dateTakenValue = this.dateTaken;
        return dateTakenValue.hashCode() + uriHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Media(albumName=");
        sb.append(this.albumName);
        sb.append(", uri=");
        sb.append(this.uri);
        // The text between uri and dateTaken comes from the efMruVjZgN constant; dateTaken and ")"
        // are then passed to buildWithLong to finish the string.
        sb.append(efMruVjZgN.UmKPwbdlFLMtyUi);
        return EventNameBuilder.buildWithLong(sb, this.dateTaken, ")");
    }
}
