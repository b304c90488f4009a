package app.filter.lut;

/**
 * What a LutFilterMenuView reports to; callers cast it to the EditorMenuCallback of the editor menu.
 */
public interface ToolbarCallbacks {
}
