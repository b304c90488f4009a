package ixvelio.app.remove.screen.editor.customview;

/**
 * Pairs an EditorMenuView with a handlerId and has no behaviour of its own.
 */
public final class EditorMenuItemHandler implements EditorMenuEntry {
    // Selects which menu entry this handler stands for.
    public final int handlerId;
    public final EditorMenuView menuView;

    public EditorMenuItemHandler(EditorMenuView editorMenuView, int i) {
        this.handlerId = i;
        this.menuView = editorMenuView;
    }
}
