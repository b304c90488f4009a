package ixvelio.app.remove.screen.editor.customview;

/**
 * Receives the stickers placed on the editor's canvas each time they change.
 */
public interface StickerSelectionListener {
    void onStickersChanged(ViewIdsState stickerViewState);
}
