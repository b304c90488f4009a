/*
 * Shared tab constant: no stickers, an empty icon URL and the clock drawable.
 */
package ixvelio.app.remove.screen.editor.stickers;

import kotlin.collections.EmptyList;

import ixvelio.app.remove.R;

public abstract class DefaultStickerTabs {
    public static final StickerTab defaultTab = new StickerTab(EmptyList.INSTANCE, "", R.drawable.ic_clock_24);
}
