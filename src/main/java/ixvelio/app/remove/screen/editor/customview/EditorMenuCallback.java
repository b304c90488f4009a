/*
 * Relays sticker picks from an EditorMenuView to the editor activity that sits behind the view's
 * callbacks.
 */
package ixvelio.app.remove.screen.editor.customview;

import app.background.EditorEventHandler;
import app.filter.lut.ToolbarCallbacks;

import ixvelio.app.remove.screen.editor.stickers.StickerActionListener;
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem;

public final class EditorMenuCallback implements TemplateMenuHost, ToolbarCallbacks, StickerActionListener {
    public final EditorMenuView menuView;

    public EditorMenuCallback(EditorMenuView editorMenuView) {
        this.menuView = editorMenuView;
    }

    // A picked sticker goes onto the editor's canvas.
    @Override
    public final void onStickerSelected(StickerItem sticker) {
        EditorMenuMarker listener = menuView.callbacks;
        // callbacks is read on each pick, so with none set the sticker is dropped. Otherwise
        // callbacks is cast to EditorEventHandler and the sticker's url is added.
        if (listener != null) {
            ((EditorEventHandler) listener).editor.addSticker(sticker.url);
        }
    }
}
