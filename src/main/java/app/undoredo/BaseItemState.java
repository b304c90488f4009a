/*
 * Records an undo/redo layer entry: the editor menu item affected, the AdjustSource action applied
 * to it, an optional index and an optional paired item of the same kind. All four fields are fixed
 * at construction.
 */
package app.undoredo;

import ixvelio.menu.click.EditorMenuItem;
import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState;

public abstract class BaseItemState implements UndoRedoLayerState {
    public final AdjustSource action;
    public final EditorMenuItem item;
    public final EditorMenuItem pairItem;
    public final Integer index;

    public BaseItemState(EditorMenuItem editorMenuItem, AdjustSource adjustSource, Integer addIndex, EditorMenuItem pairItem) {
        this.item = editorMenuItem;
        this.action = adjustSource;
        this.index = addIndex;
        this.pairItem = pairItem;
    }
}
