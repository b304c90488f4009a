/*
 * Turns a click on one of the manual tools view's four brush and lasso buttons into a selection
 * change, a notifyBrushType call and a call to bf.a_2.a().a.zzy with a fixed event name. Each
 * instance is bound to one ManualToolsView and to a mode fixed at construction. Every branch reads
 * that view's binding, so the binding must already be set when the first click arrives.
 */
package app.editor.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ixvelio.app.remove.customview.ManualToolsView;
import viewbinding.BrushBinding;

// Selects the plus/minus brush or lasso tool of the manual tools view; mode picks the button.
public final class BrushLassoClickListener implements View.OnClickListener {
    /**
     * 0 is the plus brush, 1 the minus brush and 2 the plus lasso; any other value, negative
     * included, takes the minus lasso branch.
     */
    public final int mode;
    public final ManualToolsView view;

    public BrushLassoClickListener(ManualToolsView manualToolsView, int i) {
        this.mode = i;
        this.view = manualToolsView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ManualToolsView manualToolsView = this.view;
        switch (i) {
            case 0: {
                // Fails fast on a null view before its binding is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualToolsView, "this$0");
                // Only the plus and minus brush flags change here; the lasso pair keeps whatever
                // selection it had.
                BrushBinding binding = manualToolsView.binding;
                ((ImageView) binding.plus).setSelected(true);
                ((ImageView) binding.minus).setSelected(false);
                // Runs in every branch, after that branch's pair of selected flags has been set.
                manualToolsView.notifyBrushType();
                // A new Bundle goes with each event name, and nothing is put into it.
                Bundle bundle = new Bundle();
                bf.a_2.a().a.zzy("REMOVE_OBJECT_MANUAL_CLICK_PLUS_BRUSH", bundle);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualToolsView, "this$0");
                BrushBinding binding = manualToolsView.binding;
                ((ImageView) binding.plus).setSelected(false);
                ((ImageView) binding.minus).setSelected(true);
                manualToolsView.notifyBrushType();
                Bundle bundle = new Bundle();
                bf.a_2.a().a.zzy("REMOVE_OBJECT_MANUAL_CLICK_MINUS_BRUSH", bundle);
                return;
            }
            // Same steps as the brush branches, but the lasso pair is toggled and the brush pair
            // is left alone.
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualToolsView, "this$0");
                BrushBinding binding = manualToolsView.binding;
                ((ImageView) binding.plusLasso).setSelected(true);
                ((ImageView) binding.minusLasso).setSelected(false);
                manualToolsView.notifyBrushType();
                Bundle bundle = new Bundle();
                bf.a_2.a().a.zzy("REMOVE_OBJECT_MANUAL_CLICK_PLUS_LASSO", bundle);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualToolsView, "this$0");
                BrushBinding binding = manualToolsView.binding;
                ((ImageView) binding.plusLasso).setSelected(false);
                ((ImageView) binding.minusLasso).setSelected(true);
                manualToolsView.notifyBrushType();
                Bundle bundle = new Bundle();
                bf.a_2.a().a.zzy("REMOVE_OBJECT_MANUAL_CLICK_MINUS_LASSO", bundle);
                return;
            }
        }
    }
}
