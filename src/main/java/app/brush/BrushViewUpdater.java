/*
 * Pushes the stroke actions to the matching drawing view after a brush change. RESTORE strokes go
 * to restoreDrawingView and all other types go to vIxveLio, each as a freshly filtered list from
 * the view's brush state. The view's onBrushChange callback runs afterwards if one is set.
 */
package app.brush;

import ixvelio.app.remove.databinding.SnapEditPadViewBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.screen.removeobj.brushview.RestoreDrawingView;
import ixvelio.app.remove.screen.removeobj.brushview.SnapDrawingView;
import ixvelio.app.remove.screen.removeobj.brushview.IxveLioPadView;

public final class BrushViewUpdater {
    public final IxveLioPadView view;

    public BrushViewUpdater(IxveLioPadView view) {
        this.view = view;
    }

    public final void applyBrushType(BrushType brushType) {
        Intrinsics.checkNotNullParameter(brushType, "brushType");
        if (brushType == BrushType.RESTORE) {
            SnapEditPadViewBinding viewBinding = this.view.binding;
            // An unset binding throws through the Kotlin helper, so the throw null after it is
            // never reached.
            if (viewBinding != null) {
                viewBinding.restoreDrawingView.setBrushActions(this.view.getBrushState().getRestoreActions());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            SnapEditPadViewBinding viewBinding2 = this.view.binding;
            if (viewBinding2 != null) {
                viewBinding2.vIxveLio.setBrushActions(this.view.getBrushState().getDrawActions());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Function0 onBrushChange = this.view.getOnBrushChange();
        if (onBrushChange != null) {
            onBrushChange.invoke();
        }
    }
}
