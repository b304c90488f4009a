/*
 * Connects the adjustment menu's callbacks to the editor: a committed adjustment list is written
 * to the menu item's layer through updateLayerProperties and tagged AdjustSource.ADJUST, while
 * previews are ignored.
 */
package app.editor.actions;

import java.util.List;

import app.undoredo.AdjustSource;

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.AdjustListener;
import ixvelio.menu.click.EditorMenuItem;

public final class AdjustmentApplier implements AdjustListener {
    public final LayerEditorActivity activity;

    public AdjustmentApplier(LayerEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void applyAdjusts(EditorMenuItem item, List newAdjusts) {
        // Only the adjusts slot is filled; every other property argument is passed as null.
        activity.updateLayerProperties(item.getLayerId(), null, null, null, null, null, newAdjusts,
                AdjustSource.ADJUST, null, null);
    }

    @Override
    public final void previewAdjusts(EditorMenuItem item, List adjusts) {
        // Only committed changes (applyAdjusts) reach the layer; a preview while dragging changes nothing here.
    }
}
