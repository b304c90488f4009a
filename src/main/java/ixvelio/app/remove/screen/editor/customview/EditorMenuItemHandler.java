package ixvelio.app.remove.screen.editor.customview;

import app.background.EditorEventHandler;
import app.model.SnapService;

/**
 * Pairs an EditorMenuView with a handlerId and has no behaviour of its own.
 */
public final class EditorMenuItemHandler implements EditorMenuEntry, ServicesEpoxyController.Callbacks {
    // Selects which menu entry this handler stands for.
    public final int handlerId;
    public final EditorMenuView menuView;

    public EditorMenuItemHandler(EditorMenuView editorMenuView, int i) {
        this.handlerId = i;
        this.menuView = editorMenuView;
    }

    // A service picked in either list goes on to the menu's listener.
    @Override
    public final void onServiceSelected(SnapService service) {
        EditorMenuMarker callbacks = menuView.callbacks;
        if (callbacks != null) {
            ((EditorEventHandler) callbacks).onServiceSelected(service);
        }
    }
}
