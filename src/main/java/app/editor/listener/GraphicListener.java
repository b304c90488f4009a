package app.editor.listener;

import ui.GraphicBinding;

/**
 * Gives access to the binding of a view that shows a graphic.
 */
public interface GraphicListener {
    GraphicBinding getViewBinding();
}
