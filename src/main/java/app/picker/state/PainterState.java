package app.picker.state;

import painting.Painter;

/**
 * Common base for thumbnail states; only the success state returns a painter.
 */
public abstract class PainterState
{
    public abstract Painter getPainter();
}
