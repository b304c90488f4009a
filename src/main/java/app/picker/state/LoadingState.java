/*
 * Marks an image load in progress, using one shared instance with no painter yet.
 */
package app.picker.state;

import androidx.compose.ui.graphics.painter.Painter;

public final class LoadingState extends PainterState
{
    /**
     * Shared instance; ThumbnailLoadJob publishes it before starting a thumbnail load.
     */
    public static final LoadingState INSTANCE;
    
    static {
        INSTANCE = new LoadingState();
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
        if (!(o instanceof LoadingState)) {
            return false;
        }
        final LoadingState loadingState = (LoadingState)o;
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A fixed hash matches equals, which treats all LoadingState objects as equal.
        return -2098731097;
    }
    
    @Override
    public final String toString() {
        return "Loading";
    }
}
