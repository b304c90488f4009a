/*
 * Positions a context menu popup from an anchor and a fixed packed offset. The offset, popup size
 * and window size are packed longs with x or width in the upper 32 bits and y or height in the
 * lower 32. Each axis is resolved separately, adding the offset to the anchor's left or top edge,
 * and the two results are packed back into an offset.
 */
package app.ui.lambdas;

import layout.LayoutDirection;
import layout.PixelBounds;

import offsets.IntOffsetMath;

import popup.PositionProvider;

public final class ContextMenuPositionProvider implements PositionProvider {
    public final long offset;

    public ContextMenuPositionProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(PixelBounds anchorBounds, long windowSize, LayoutDirection layoutDirection,
                                        long popupSize) {
        return IntOffsetMath.of(
                com.bumptech.glide.f_2.j(
                anchorBounds.left + (int) (this.offset >> 32),
                (int) (popupSize >> 32),
                (int) (windowSize >> 32),
                layoutDirection ==
                    LayoutDirection.Ltr
                ),
                com.bumptech.glide.f_2.j(
                anchorBounds.top + (int) (this.offset & 4294967295L),
                (int) (popupSize & 4294967295L),
                (int) (windowSize & 4294967295L),
                true
                )
        );
    }
}
