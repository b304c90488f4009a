package ixvelio.app.remove.screen.editor.stickers;

import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem;

/**
 * Receives the sticker picked in the sticker menu.
 */
public interface StickerActionListener {
    void onStickerSelected(StickerItem sticker);
}
