/*
 * Marks an image load that has produced nothing, using one shared instance with no painter.
 */
package app.picker.state;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyState extends PainterState
{
    /**
     * Shared instance; equals treats every EmptyState as equal anyway.
     */
    public static final EmptyState INSTANCE;
    
    static {
        INSTANCE = new EmptyState();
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
        if (!(o instanceof EmptyState)) {
            return false;
        }
        final EmptyState emptyState = (EmptyState)o;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which returns true for any two
        // EmptyState objects.
        return -1863439752;
    }
    
    @Override
    public final String toString() {
        return "Empty";
    }
}
