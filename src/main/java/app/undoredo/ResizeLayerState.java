/*
 * Records a resize step as an undo/redo layer entry by holding the ResizeActivity.ResizeResult it
 * was built from.
 */
package app.undoredo;

import ixvelio.app.remove.melvovan.screen.editor.main.model.UndoRedoLayerState;
import ixvelio.app.remove.melvovan.screen.editor.resize.ResizeActivity;

public final class ResizeLayerState implements UndoRedoLayerState {
    public final ResizeActivity.ResizeResult result;

    public ResizeLayerState(ResizeActivity.ResizeResult resizeResult) {
        this.result = resizeResult;
    }
}
