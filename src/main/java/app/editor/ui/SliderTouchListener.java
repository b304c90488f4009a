/*
 * Reacts to the start and end of drags on sliders of several editing screens, casting target to
 * the screen selected by a mode fixed at construction. onStartTrackingTouch and
 * onStopTrackingTouch route modes 0, 1, 3, 4 and 5 through onTouchStart and onTouchStop and handle
 * the adjust menu inline. On stop only, every other mode is sent to EditorSubmenuAdjustView. Where
 * a screen has a brush size preview, the start shows it and the stop hides it, and both resize it
 * to the current value. Filter and adjustment work, and opacity with a true flag, run only when
 * the drag ends.
 */
package app.editor.ui;

import android.view.View;

import com.google.android.material.slider.BaseOnSliderTouchListener;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Map;

import editor.EditorAdjustListener;
import app.background.EditorUiState;
import app.background.EditorViewModel;
import app.background.FilterState;
import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.customview.slider.SnapSlider;
import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.adjustment.AdjustMenuView;
import ixvelio.app.remove.screen.editor.adjustment.AdjustState;
import ixvelio.app.remove.screen.editor.adjustment.AdjustmentMarker;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.adjustment.EditorSubmenuAdjustView;
import app.binding.RemoveBackgroundMainEditorBinding;
import app.binding.SettingsSwitchBinding;

// One slider touch listener shared by several screens; mode picks the screen behind target.
public final class SliderTouchListener implements BaseOnSliderTouchListener {
    /**
     * Same mode-to-screen scheme as the value listener, with its own numbering: 2 is the adjust
     * menu and any value above 5 the melvoVan submenu.
     */
    public final int mode;
    /**
     * Each handler casts target without a check, so it must match mode; a wrong type fails with
     * ClassCastException on the first touch.
     */
    public final Object target;

    public SliderTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Modes outside 0 to 5 match no case and do nothing at drag start; for the adjust menu, mode
     * 2, only the slider is null-checked.
     */
    @Override
    public final void onStartTrackingTouch(Object obj) {
        switch (mode) {
            case 0:
                onTouchStart((Slider) obj);
                return;
            case 1:
                onTouchStart((Slider) obj);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SnapSlider) obj, "slider");
                return;
            case 3:
                onTouchStart((Slider) obj);
                return;
            case 4:
                onTouchStart((Slider) obj);
                return;
            case 5:
                onTouchStart((Slider) obj);
                return;
        }
    }

    /**
     * Unlike the start handler, this one has a default branch, so every mode does something when
     * the drag ends.
     */
    @Override
    public final void onStopTrackingTouch(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                onTouchStop((Slider) obj);
                return;
            case 1:
                onTouchStop((Slider) obj);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SnapSlider) obj, "slider");
                AdjustMenuView menuView = (AdjustMenuView) target;
                // The whole adjust step is skipped when the menu has no adjust listener.
                AdjustmentMarker adjustListener = menuView.getAdjustListener();
                if (adjustListener != null) {
                    // Throws when the controller has no selected item, before any adjust state is
                    // read.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(menuView.controller.getSelectedItem());
                    // The listener must be an EditorAdjustListener; any other AdjustmentMarker
                    // type fails this cast.
                    EditorAdjustListener editorListener = (EditorAdjustListener) adjustListener;
                    MainEditorActivity editorActivity = editorListener.activity;
                    AdjustState adjustState = editorActivity.getBinding().editorMenu.getMenuAdjust()
                            .getAdjustState();
                    // A new AdjustState is built from the selected id and the map that am.i_2.q1
                    // returns for adjustValues, so the view model receives a new instance rather
                    // than the menu's own.
                    Map map = am.i_2.q1(adjustState.adjustValues);
                    String selectedAdjustId = adjustState.selectedAdjustId;
                    // selectedAdjustId must be non-null; the check throws before the constructor
                    // runs.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedAdjustId, "selectedAdjustId");
                    AdjustState stateCopy = new AdjustState(selectedAdjustId, map);
                    EditorViewModel viewModel = editorActivity.getViewModel();
                    // getClass() is called only for its side effect of throwing
                    // NullPointerException when viewModel is null.
                    viewModel.getClass();
                    // Passes the current editingUri, the string "adjust" and the new state, with
                    // null for the other two arguments.
                    viewModel.pickupLoad(((EditorUiState) viewModel.uiState.getValue()).editingUri, "adjust", null, stateCopy, null);
                }
                return;
            case 3:
                onTouchStop((Slider) obj);
                return;
            case 4:
                onTouchStop((Slider) obj);
                return;
            case 5:
                onTouchStop((Slider) obj);
                return;
            default:
                // Modes above 5 or below 0 end here, and they have no matching handler at drag
                // start.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((ixvelio.app.remove.melvovan.customview.slider.SnapSlider) obj, "slider");
                EditorSubmenuAdjustView submenuView = (EditorSubmenuAdjustView) target;
                // Only notifies the submenu; the slider value is not read here.
                submenuView.notifyAdjustChanged();
                return;
        }
    }

    // Drag start: reports the current value and shows the brush size preview where the screen has one.
    public final void onTouchStart(Slider slider) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // Reached with modes 0, 1, 3, 4 and 5; mode 5 takes the default branch and needs a
            // MelvoVanRemoveBackgroundMainEditorActivity target.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                kotlin.jvm.functions.Function2 onBrushSizeChanged = ((ManualToolsView) target).getOnBrushSizeChanged();
                if (onBrushSizeChanged != null) {
                    // Sends TRUE with the current value truncated to int, so 31.6 becomes 31. This
                    // is the same flag MultiSliderListener sends while dragging; onTouchStop sends
                    // FALSE.
                    onBrushSizeChanged.invoke(Boolean.TRUE, (int) slider.getValue());
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                // The main editor does nothing at drag start and reacts only in onTouchStop.
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                EditBackgroundFragment fragment = (EditBackgroundFragment) target;
                // The flag is false at drag start and true in onTouchStop for the same fragment.
                fragment.getViewModel().updateOpacity(slider.getValue(), false);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                RemoveBackgroundMainEditorFragment removeFragment = (RemoveBackgroundMainEditorFragment) target;
                RemoveBackgroundMainEditorBinding editorBinding = removeFragment.binding;
                // binding must be non-null here, because the check throws before brushSize is
                // read.
                kotlin.jvm.internal.Intrinsics.checkNotNull(editorBinding);
                View brushSize = editorBinding.brushSize;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(brushSize, "brushSize");
                // 0 is View.VISIBLE, so the preview shows for the whole drag until onTouchStop
                // sets it to 8, View.GONE.
                brushSize.setVisibility(0);
                removeFragment.resizeBrushView((int) slider.getValue());
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                MelvoVanRemoveBackgroundMainEditorActivity activity = (MelvoVanRemoveBackgroundMainEditorActivity) target;
                View melvoVanBrushSize = activity.getBinding().brushSize;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(melvoVanBrushSize, "brushSize");
                melvoVanBrushSize.setVisibility(0);
                // Follows the same show-then-resize order as mode 4, but sets the activity's
                // canvas size instead of calling resizeBrushView.
                activity.setCanvasSize((int) slider.getValue());
                return;
        }
    }

    // Drag end: reports the final value and hides the brush size preview where the screen has one.
    public final void onTouchStop(Slider slider) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                kotlin.jvm.functions.Function2 onBrushSizeChanged = ((ManualToolsView) target).getOnBrushSizeChanged();
                if (onBrushSizeChanged != null) {
                    onBrushSizeChanged.invoke(Boolean.FALSE, (int) slider.getValue());
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                // Mode 1 reads the slider value once, at drag end, and applies it to the filter
                // currently held in uiState.
                EditorViewModel viewModel = ((MainEditorActivity) target).getViewModel();
                float value = slider.getValue();
                FilterState filterState = ((EditorUiState) viewModel.uiState.getValue()).filterState;
                // With no filter state, or a filter state without a filter item, nothing is
                // applied and the slider value is dropped.
                if (filterState != null) {
                    LUTItem lutItem = filterState.filterItem;
                    if (lutItem != null) {
                        viewModel.applyFilter(lutItem, value);
                    }
                }
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                EditBackgroundFragment fragment = (EditBackgroundFragment) target;
                fragment.getViewModel().updateOpacity(slider.getValue(), true);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                RemoveBackgroundMainEditorFragment removeFragment = (RemoveBackgroundMainEditorFragment) target;
                RemoveBackgroundMainEditorBinding editorBinding = removeFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(editorBinding);
                View brushSize = editorBinding.brushSize;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(brushSize, "brushSize");
                // 8 is View.GONE, which undoes the visibility set at drag start; resizeBrushView
                // still runs with the final value.
                brushSize.setVisibility(8);
                removeFragment.resizeBrushView((int) slider.getValue());
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slider, "slider");
                MelvoVanRemoveBackgroundMainEditorActivity activity = (MelvoVanRemoveBackgroundMainEditorActivity) target;
                View melvoVanBrushSize = activity.getBinding().brushSize;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(melvoVanBrushSize, "brushSize");
                // Does the same hide-and-resize as mode 4 for the melvovan activity, where the
                // final value sets the canvas size.
                melvoVanBrushSize.setVisibility(8);
                activity.setCanvasSize((int) slider.getValue());
                return;
        }
    }
}
