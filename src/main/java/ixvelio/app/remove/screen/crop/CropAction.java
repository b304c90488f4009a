/*
 * An immutable value for one crop step: the chosen crop item, a rotation degree and a flip flag.
 * Equality and hashing both cover all three fields.
 */
package ixvelio.app.remove.screen.crop;

import kotlin.jvm.internal.Intrinsics;

public final class CropAction {
    public final CropItem cropItem;
    public final int degree;
    public final boolean isFlipped;

    /**
     * A null cropItem fails here, so equals and hashCode can dereference it without a check.
     */
    public CropAction(CropItem cropItem, int degree, boolean isFlipped) {
        Intrinsics.checkNotNullParameter(cropItem, "cropItem");
        this.cropItem = cropItem;
        this.degree = degree;
        this.isFlipped = isFlipped;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropAction)) {
            return false;
        }
        CropAction cropItem = (CropAction) other;
        if (!Intrinsics.areEqual(this.cropItem, cropItem.cropItem)) {
            return false;
        }
        if (this.degree != cropItem.degree) {
            return false;
        }
        return this.isFlipped == cropItem.isFlipped;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal actions always produce equal
        // hashes.
        return Boolean.hashCode(this.isFlipped) + v.k_2.c(this.degree, this.cropItem.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return a2.n_2.o(new StringBuilder("CropAction(cropItem=").append(this.cropItem).append(", degree=").append(this.degree).append(", isFlipped="), this.isFlipped, ")");
    }
}
