/*
 * Represents a face entry with an id, a non-null bitmap and a selectable flag, and compares all
 * three fields. Bitmaps are compared with equals, so two distinct Bitmap objects holding the same
 * pixels make the entries unequal.
 */
package app.enhance;

import android.graphics.Bitmap;

import eventtext.EventNameBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FaceItemData {
    public final Bitmap bitmap;
    public final int id;
    public final boolean selectable;

    public FaceItemData(int i, Bitmap bitmap, boolean z) {
        // A null bitmap is rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.id = i;
        this.bitmap = bitmap;
        this.selectable = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceItemData)) {
            return false;
        }
        FaceItemData faceItemData = (FaceItemData) obj;
        if (this.id != faceItemData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmap, faceItemData.bitmap)) {
            return false;
        }
        return this.selectable == faceItemData.selectable;
    }

    public final int hashCode() {
        // The hash is computed as (31 × id hash + bitmap hash) × 31 + flag hash. For id 1, bitmap
        // hash h and selectable true, this gives (h + 31) × 31 + 1231.
        return Boolean.hashCode(this.selectable) + ((this.bitmap.hashCode() + (Integer.hashCode(this.id) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Face(id=");
        sb.append(this.id);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(", selectable=");
        return EventNameBuilder.appendAndClose(sb, this.selectable, ")");
    }
}
