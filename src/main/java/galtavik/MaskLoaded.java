/*
 * MaskState carrying the two mask bitmaps, with value equality over both fields.
 */
package galtavik;

import android.graphics.Bitmap;

import androidx.compose.animation.Wanr.pniI;

import kotlin.jvm.internal.Intrinsics;

public final class MaskLoaded extends MaskState {
    public final Bitmap acneMask;
    /**
     * May be null: equals and hashCode both allow it, and a null whitening mask hashes as 0.
     */
    public final Bitmap whiteningMask;

    public MaskLoaded(Bitmap bitmap, Bitmap bitmap2) {
        this.acneMask = bitmap;
        this.whiteningMask = bitmap2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaskLoaded)) {
            return false;
        }
        MaskLoaded maskLoaded = (MaskLoaded) obj;
        return Intrinsics.areEqual(this.acneMask, maskLoaded.acneMask) && Intrinsics.areEqual(this.whiteningMask, maskLoaded.whiteningMask);
    }

    @Override
    public final int hashCode() {
        // acneMask is dereferenced directly, so hashCode expects it non-null. With a null
        // whitening mask the result is acneMask.hashCode() * 31.
        int hashCode = this.acneMask.hashCode() * 31;
        Bitmap bitmap = this.whiteningMask;
        return hashCode + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "Loaded(acneMask=" + this.acneMask + ", whiteningMask=" + this.whiteningMask + pniI.XZKQsadLUhru;
    }
}
