/*
 * Routes value changes from Material sliders on several editing screens to the screen object held
 * in target, chosen by a mode fixed at construction. onValueChange splits by mode into
 * onSliderValueChanged for plain sliders and onSnapSliderValueChanged for snap sliders. Modes
 * above 8 or below 0 go straight to EditorSubmenuAdjustView.onSliderChanged. Each branch then
 * casts target to its own screen type and forwards the value, truncated to int wherever the
 * receiving method takes an int.
 */
package app.editor.ui;

import android.os.Bundle;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

import java.util.List;

import editor.ApplyAdjustJob;
import editor.EditorAdjustListener;
import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.SnapGPUImageView;
import ixvelio.app.remove.customview.slider.SnapSlider;
import ixvelio.app.remove.norvitra.screen.editor.preview.NorviTraEditorPreviewActivity;
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.AdjustSpec;
import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.FilterAdjuster;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.adjustment.AdjustMenuEpoxyController;
import ixvelio.app.remove.screen.editor.adjustment.AdjustMenuView;
import ixvelio.app.remove.screen.editor.adjustment.AdjustmentMarker;
import ixvelio.app.remove.screen.editor.adjustment.RangedAdjustment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.video.enhance.view.BeforeAfterVideoSlider;
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity;
import ixvelio.app.remove.melvovan.screen.editor.addtext.AddTextDialogFragment;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView;
import app.widget.RangedValue;

// One value-change listener shared by several screens; mode picks the screen behind target.
public final class MultiSliderListener implements BaseOnChangeListener {
    /**
     * Each mode must be paired with a target of the matching type, because a mismatch only
     * surfaces as a ClassCastException on the first value change, not at construction. Mode
     * numbers here differ from SliderTouchListener's: EditBackgroundFragment is 4 here and 3
     * there, RemoveBackgroundMainEditorFragment is 5 and 4, and
     * MelvoVanRemoveBackgroundMainEditorActivity is 7 and 5, while ManualToolsView is 0 in both.
     */
    public final int mode;
    public final Object target;

    public MultiSliderListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * f is the new slider value and z is Material's fromUser flag; only mode 6 and the default
     * branch pass z on, and every other mode ignores it.
     */
    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        switch (mode) {
            case 0:
                onSliderValueChanged((Slider) obj, f, z);
                return;
            case 1:
                onSnapSliderValueChanged((SnapSlider) obj, f, z);
                return;
            case 2:
                onSliderValueChanged((Slider) obj, f, z);
                return;
            case 3:
                onSnapSliderValueChanged((SnapSlider) obj, f, z);
                return;
            case 4:
                onSliderValueChanged((Slider) obj, f, z);
                return;
            case 5:
                onSliderValueChanged((Slider) obj, f, z);
                return;
            case 6:
                onSliderValueChanged((Slider) obj, f, z);
                return;
            case 7:
                onSliderValueChanged((Slider) obj, f, z);
                return;
            case 8:
                onSliderValueChanged((Slider) obj, f, z);
                return;
            default:
                // Any mode outside 0 to 8 lands here, so the slider must be the melvovan
                // SnapSlider, which is a different class from the imported SnapSlider of the same
                // name.
                ixvelio.app.remove.melvovan.customview.slider.SnapSlider melvoVanSlider = (ixvelio.app.remove.melvovan.customview.slider.SnapSlider) obj;
                ((EditorSubmenuAdjustView) target).onSliderChanged(melvoVanSlider, f, z);
                return;
        }
    }

    /**
     * Modes 0, 4, 5, 6 and 7 are handled by name; any other mode that reaches this method, such as
     * 2 or 8 from onValueChange, takes the default branch and needs an AddTextDialogFragment
     * target.
     */
    public final void onSliderValueChanged(Slider aSlider, float progress, boolean z) {
        switch (mode) {
            case 0:
                ManualToolsView toolsView = (ManualToolsView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolsView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aSlider, "<anonymous parameter 0>");
                // The brush size callback is optional, and without one the change is dropped. TRUE
                // matches what SliderTouchListener sends at drag start, while drag end sends
                // FALSE.
                kotlin.jvm.functions.Function2 function2 = toolsView.getOnBrushSizeChanged();
                if (function2 == null) {
                    return;
                }
                // The cast truncates toward zero, so 24.9 becomes 24.
                function2.invoke(Boolean.TRUE, Integer.valueOf((int) progress));
                return;
            case 4:
                EditBackgroundFragment backgroundFragment = (EditBackgroundFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backgroundFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aSlider, "<anonymous parameter 0>");
                // Passes false here; SliderTouchListener passes true for the same fragment only
                // when the drag ends.
                backgroundFragment.getViewModel().updateOpacity(progress, false);
                return;
            case 5:
                RemoveBackgroundMainEditorFragment removeFragment = (RemoveBackgroundMainEditorFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aSlider, "<anonymous parameter 0>");
                removeFragment.resizeBrushView((int) progress);
                return;
            case 6:
                // Hands the slider, value and fromUser flag to the companion, with the video
                // slider as the first argument.
                BeforeAfterVideoSlider.Companion.onSliderChanged((BeforeAfterVideoSlider) target, aSlider, progress, z);
                return;
            case 7:
                MelvoVanRemoveBackgroundMainEditorActivity melvoVanActivity = (MelvoVanRemoveBackgroundMainEditorActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(melvoVanActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aSlider, "<anonymous parameter 0>");
                melvoVanActivity.setCanvasSize((int) progress);
                return;
            default:
                AddTextDialogFragment addTextFragment = (AddTextDialogFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addTextFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(aSlider, "<anonymous parameter 0>");
                // The raw float goes through without truncation, unlike the brush and canvas sizes
                // above.
                addTextFragment.getEditText().setTextSize(progress);
                return;
        }
    }

    public final void onSnapSliderValueChanged(SnapSlider slider, float progress, boolean z) {
        switch (mode) {
        }
    }
}
