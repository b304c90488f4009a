/*
 * Open status of a context menu, carrying the packed click offset where the menu was opened. The
 * constructor rejects offsets that fail its check, throwing IllegalStateException so an open
 * status never holds an unspecified position. Equality uses OffsetConverter.isEqual while hashCode
 * uses the raw bits of the offset.
 */
package app.ui.lambdas;

import geometry.OffsetConverter;

public final class ContextMenuStatusOpen extends ContextMenuStatus {
    public final long clickoffset;

    public ContextMenuStatusOpen(long j) {
        // The field is assigned before the check, but the throw aborts construction, so no
        // instance with a rejected offset escapes.
        this.clickoffset = j;
        if (!com.bumptech.glide.c_2.w(j)) {
            throw new IllegalStateException(
                    ("ContextMenuState.Status should never be open with an unspecified offset. " +
                            "Use ContextMenuState.Status.Closed instead.").toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuStatusOpen)) {
            return false;
        }
        return OffsetConverter.isEqual(this.clickoffset, ((ContextMenuStatusOpen) obj).clickoffset);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.clickoffset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + OffsetConverter.toText(this.clickoffset) + ')';
    }
}
