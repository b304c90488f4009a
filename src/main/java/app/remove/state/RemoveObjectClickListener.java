/*
 * Click handler for RemoveObjectActivity, with $r8$classId picking the action. Value 0 shows the
 * remove-objects loading popup and passes the pad's current selection to the view model; any other
 * value hides the turn-on helper overlay.
 */
package app.remove.state;

import android.view.View;

import app.editor.ui.LazyOverlay;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;

import support.Checks;

public final class RemoveObjectClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final RemoveObjectActivity f$0;

    public RemoveObjectClickListener(RemoveObjectActivity removeObjectActivity, int classId) {
        this.$r8$classId = classId;
        this.f$0 = removeObjectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        RemoveObjectActivity removeObjectActivity = this.f$0;
        switch (i) {
            case 0:
                int i2 = RemoveObjectActivity.EMPTY_TAB;
                Checks.checkParameter(removeObjectActivity, "this$0");
                // The popup text comes from popup_loading_remove_objects and is shown before the
                // request is made.
                String string = removeObjectActivity.getString(R.string.popup_loading_remove_objects);
                Checks.checkExpression(string, "getString(...)");
                removeObjectActivity.showLoading(string);
                // Passes the selected ids, selected object types, brush bitmap, restore mask
                // bitmap and the pad's undo and redo flags, all read from ixveLioPad at the moment
                // of the click.
                removeObjectActivity.getViewModel().onRemoveClick(removeObjectActivity.getBinding().ixveLioPad.getSelectedIds(), removeObjectActivity.getBinding().ixveLioPad.getSelectedObjectTypes(), removeObjectActivity.getBinding().ixveLioPad.getBrushBitmap(), removeObjectActivity.getBinding().ixveLioPad.getRestoreMaskBitmap(), removeObjectActivity.getBinding().ixveLioPad.canUndo(), removeObjectActivity.getBinding().ixveLioPad.canRedo());
                // (startProcessing: onRemoveClick above already launches the erase in the view model.)
                return;
            default:
                Checks.checkParameter(removeObjectActivity, "this$0");
                // The helper may be null, in which case the click does nothing.
                LazyOverlay lazyOverlay = removeObjectActivity.getTurnOnVelvaVelHelper();
                if (lazyOverlay != null) {
                    lazyOverlay.setVisible(false);
                    return;
                }
                return;
        }
    }
}
