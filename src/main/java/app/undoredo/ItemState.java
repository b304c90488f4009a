/*
 * Gives BaseItemState a concrete class; it passes all four values through unchanged and adds
 * nothing.
 */
package app.undoredo;

import ixvelio.menu.click.EditorMenuItem;

public final class ItemState extends BaseItemState {
    public ItemState(EditorMenuItem editorMenuItem, AdjustSource adjustSource, Integer addIndex, EditorMenuItem pairItem) {
        super(editorMenuItem, adjustSource, addIndex, pairItem);
    }
}
