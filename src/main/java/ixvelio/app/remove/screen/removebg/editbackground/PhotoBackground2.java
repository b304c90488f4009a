/*
 * A Background2 value describing a photo group: a name, its list of backgrounds and whether it
 * comes from a local photo, with equality over all three fields. A PhotoItemViewModel carries one
 * as its photoType, and the view copies it when the model's value changes.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import hashing.ListHashing;
import strings.EventNameBuilder;

import java.util.List;

public final class PhotoBackground2 extends Background2 {
    public final String name;
    public final List backgrounds;
    public final boolean isLocalPhoto;

    public PhotoBackground2(String str, List list, boolean z) {
        // Only the list is checked for null before the fields are stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "backgrounds");
        this.name = str;
        this.backgrounds = list;
        this.isLocalPhoto = z;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoBackground2)) {
            return false;
        }
        PhotoBackground2 photoBackground2 = (PhotoBackground2) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, photoBackground2.name)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.backgrounds, photoBackground2.backgrounds)
                && this.isLocalPhoto == photoBackground2.isLocalPhoto;
    }

    public final int hashCode() {
        // The boolean term adds 1231 for true or 1237 for false (Boolean.hashCode) to the combined
        // hash of the name and the list. Two photos that differ only in isLocalPhoto therefore
        // hash exactly 6 apart.
        return Boolean.hashCode(this.isLocalPhoto) + ListHashing.combine(this.backgrounds, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Photo(name=");
        sb2.append(this.name);
        sb2.append(", backgrounds=");
        sb2.append(this.backgrounds);
        sb2.append(", isLocalPhoto=");
        return EventNameBuilder.appendAndBuild(sb2, this.isLocalPhoto, ")");
    }
}
