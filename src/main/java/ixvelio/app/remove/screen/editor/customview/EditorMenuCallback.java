package ixvelio.app.remove.screen.editor.customview;

import app.filter.lut.ToolbarCallbacks;

import ixvelio.app.remove.screen.editor.stickers.StickerActionListener;

/**
 * One object fills three callback roles, all tied to the same EditorMenuView.
 */
public final class EditorMenuCallback implements QualityLevel, ToolbarCallbacks, StickerActionListener {
    public final EditorMenuView menuView;

    public EditorMenuCallback(EditorMenuView editorMenuView) {
        this.menuView = editorMenuView;
    }
}
