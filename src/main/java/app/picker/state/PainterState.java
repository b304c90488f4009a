/*
 * Base of the image-load states; among the shown subclasses, only SuccessState returns a non-null
 * painter.
 */
package app.picker.state;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PainterState
{
    public abstract Painter getPainter();
}
