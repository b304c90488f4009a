/*
 * Represents a graphic item identified by an integer face id. Equality and hashing use only the
 * id, so two items with the same id can stand in for each other as set members or map keys.
 */
package app.enhance;

import com.facebook.stetho.inspector.helper.LAD.OYgFXKymPH;

import items.GraphicItemFactory;

import textutil.ListHashing;

public final class FaceItem extends GraphicItemFactory {
    public final int id;

    public FaceItem(int i) {
        this.id = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceItem)) {
            return false;
        }
        FaceItem faceItem = (FaceItem) obj;
        if (this.id != faceItem.id) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        // The text starts with "Face(id=", followed by the id and a closing constant.
        return ListHashing.appendInt(new StringBuilder("Face(id="), this.id, OYgFXKymPH.pFygqIxgvF);
    }
}
