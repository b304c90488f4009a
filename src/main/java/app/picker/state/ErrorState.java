/*
 * Marks a failed image load: it carries the failure message and has no painter, and two
 * ErrorStates are equal when their messages are equal.
 */
package app.picker.state;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;

public final class ErrorState extends PainterState
{
    public final String message;
    
    public ErrorState(final String message) {
        this.message = message;
    }
    
    @Override
    public final Painter getPainter() {
        return null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState)) {
            return false;
        }
        final ErrorState errorState = (ErrorState)o;
        // areEqual compares the messages and tolerates nulls.
        return Intrinsics.areEqual(this.message, errorState.message);
    }
    
    @Override
    public final int hashCode() {
        // Dereferences message, so a null message would throw here; ThumbnailLoadJob passes an
        // empty string when the exception has no message.
        return this.message.hashCode();
    }
    
    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}
