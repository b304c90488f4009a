/*
 * Marks an image load that succeeded and holds the resulting painter, which getPainter returns;
 * equality and hash follow that painter.
 */
package app.picker.state;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;

public final class SuccessState extends PainterState
{
    public final Painter painter;
    
    /**
     * Only a BitmapPainter is accepted; ThumbnailLoadJob passes one built from the loaded bitmap.
     */
    public SuccessState(final BitmapPainter painter) {
        this.painter = painter;
    }
    
    @Override
    public final Painter getPainter() {
        return this.painter;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState)) {
            return false;
        }
        final SuccessState successState = (SuccessState)o;
        // Two SuccessStates are equal only when their painters compare equal.
        return Intrinsics.areEqual(this.painter, successState.painter);
    }
    
    @Override
    public final int hashCode() {
        // Dereferences painter, so this state expects a non-null painter.
        return this.painter.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ")";
    }
}
