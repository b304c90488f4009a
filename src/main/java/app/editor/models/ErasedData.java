/*
 * Bundles an erase-object response with the object ids chosen for it and an optional working
 * bitmap. equals checks the three fields in order, and hashCode mixes the same three, so equal
 * instances hash alike.
 */
package app.editor.models;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ixvelio.app.remove.network.model.EraseObjectResponse;

import hashing.ListHashing;

public final class ErasedData {
    public final Bitmap editingBitmap;
    public final EraseObjectResponse response;
    public final List selectedObjectIds;

    /**
     * Only response is checked for null. The constructor takes an ArrayList but stores it as a
     * plain List, and the bitmap may be null.
     */
    public ErasedData(EraseObjectResponse response, ArrayList selectedObjectIds, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
        this.selectedObjectIds = selectedObjectIds;
        this.editingBitmap = bitmap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErasedData)) {
            return false;
        } else {
            ErasedData that = (ErasedData) o;
            EraseObjectResponse aresponse = that.response;
            if (!Intrinsics.areEqual(response, aresponse)) {
                return false;
            } else if (!Intrinsics.areEqual(selectedObjectIds, that.selectedObjectIds)) {
                return false;
            } else
                return Intrinsics.areEqual(editingBitmap, that.editingBitmap);
        }
    }

    @Override
    public final int hashCode() {
        // response can be hashed directly because the constructor rejects null. Its hash is scaled
        // by 31 before the id list is folded in.
        int hash = response.hashCode();
        hash = ListHashing.combine(selectedObjectIds, hash * 31, 31);
        Bitmap bitmap = this.editingBitmap;
        int bitmapHash;
        if (bitmap == null) {
            bitmapHash = 0;
        } else {
            bitmapHash = bitmap.hashCode();
        }
        // A null bitmap contributes 0, and the bitmap term is added without scaling.
        return bitmapHash + hash;
    }

    @Override
    public final String toString() {
        return "ErasedData(response=" + response + ", selectedObjectIds=" + selectedObjectIds + ", editingBitmap=" + editingBitmap + ")";
    }
}
