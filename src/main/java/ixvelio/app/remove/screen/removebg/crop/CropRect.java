/*
 * Value holder for a crop rectangle that serves as an ErrorAction, with equality and hashing based
 * on the rectangle alone. A null rectangle is allowed: it hashes to 0 and equals only another
 * CropRect whose rectangle is also null.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class CropRect implements app.ui.state.ErrorAction {
    public final Rect rect;

    public CropRect(Rect rect2) {
        this.rect = rect2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropRect)) {
            return false;
        }
        CropRect cropRect = (CropRect) other;
        return Intrinsics.areEqual(this.rect, cropRect.rect);
    }

    @Override
    public final int hashCode() {
        Rect rect2 = this.rect;
        return rect2 == null ? 0 : rect2.hashCode();
    }

    @Override
    public final String toString() {
        return "CropBitmap(rect=" + this.rect + ")";
    }
}
