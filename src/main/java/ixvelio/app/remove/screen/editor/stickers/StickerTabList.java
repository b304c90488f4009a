/*
 * Holds a sticker list; the constructor takes an ArrayList and stores that same reference as a
 * List.
 */
package ixvelio.app.remove.screen.editor.stickers;

import java.util.ArrayList;
import java.util.List;

public final class StickerTabList {
    public final List stickers;

    public StickerTabList(ArrayList stickers) {
        this.stickers = stickers;
    }
}
