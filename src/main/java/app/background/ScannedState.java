/*
 * BundleBuilder subtype holding a mask bitmap and a mask string, both nullable. equals and
 * hashCode use both fields with null-aware checks, and toString prints both.
 */
package app.background;

import android.graphics.Bitmap;

import core.BundleBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ScannedState extends BundleBuilder {
    public final Bitmap maskBitmap;
    public final String mask;

    public ScannedState(Bitmap maskBitmap, String mask) {
        this.maskBitmap = maskBitmap;
        this.mask = mask;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScannedState)) return false;

        ScannedState other = (ScannedState) obj;

        // Bitmap inherits Object.equals, so the bitmaps match only when they are the same object;
        // two bitmaps with the same pixels compare unequal.
        return Intrinsics.areEqual(this.maskBitmap, other.maskBitmap) &&
                Intrinsics.areEqual(this.mask, other.mask);
    }

    @Override
    public final int hashCode() {
        return (maskBitmap != null ? maskBitmap.hashCode() : 0) * 31 +
                (mask != null ? mask.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Scanned(maskBitmap=" + maskBitmap + ", mask=" + mask + ")";
    }
}
