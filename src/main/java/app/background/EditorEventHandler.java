/*
 * Listener hub for the main editor screen that turns filter picks, sticker and canvas changes,
 * service picks and text-menu clicks into calls on the activity or its EditorViewModel. Filter and
 * sticker handling first reads the view model's current EditorUiState from its state flow. Service
 * picks are gated by the view model's limit check, and each pick is logged as an analytics event.
 * The six text-menu clicks all go through one helper that takes an action index.
 */
package app.background;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.Analytics;
import app.lifecycle.UserPrefs;
import app.model.SnapService;
import app.popup.DialogIds;
import core.BundleBuilder;
import http2.DialogShower;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
import app.navigation.DialogCompanion;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.network.model.LUTItem;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.customview.AddTextMenuClickListener;
import ixvelio.app.remove.screen.editor.customview.AddTextMenuListener;
import ixvelio.app.remove.screen.editor.customview.AddTextMenuView;
import ixvelio.app.remove.screen.editor.customview.CropStateCollector;
import ixvelio.app.remove.screen.editor.customview.EditorMenuMarker;
import ixvelio.app.remove.screen.editor.customview.FilterSelectionListener;
import ixvelio.app.remove.screen.editor.customview.StickerSelectionListener;
import ixvelio.app.remove.screen.editor.customview.ViewIdsState;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import app.serialization.ActionsHelper;

public final class EditorEventHandler implements 
    FilterSelectionListener,
    EditorMenuMarker,
    StickerSelectionListener,
    AddTextMenuListener,
    CropStateCollector
{
    public final MainEditorActivity editor;

    public EditorEventHandler(MainEditorActivity activity) {
        this.editor = activity;
    }

    public void onFilterSelected(LUTItem filterItem) {
        // For a null item, isTrue receives null rather than a Boolean.
        boolean isPremiumFilter = ActionsHelper.isTrue(filterItem != null ? Boolean.valueOf(filterItem.getPremium()) : null);
        MainEditorActivity editor = this.editor;

        // A premium filter picked by a non-premium user opens the premium screen with source
        // "select_filter" and returns, so the filter is never applied.
        if (isPremiumFilter && !UserPrefs.isPremium()) {
            int premiumDefaultCode = PremiumPlanActivity.defaultCode;
            editor.startActivity(DialogCompanion.createIntent(editor, "select_filter", null, 12));
            return;
        }

        boolean canAdjustAndValueMatch = false;

        // Picking the filter that is already applied does not reapply it; it only changes the
        // slider's visibility.
        if (filterItem != null) {
            FilterState currentFilterState = ((EditorUiState) editor.getViewModel().state.getValue()).filterState;
            // compare values
            LUTItem currentFilterItem = (currentFilterState != null) ? currentFilterState.filterItem : null;
            if (Intrinsics.areEqual(filterItem, currentFilterItem)) {
                if (filterItem.canAdjust()) {
                    View sliderFilter = editor.getBinding().sliderFilter;
                    Intrinsics.checkNotNullExpressionValue(sliderFilter, "sliderFilter");
                    // Visibility 0 is View.VISIBLE. The slider is shown only when it is currently
                    // hidden and the filter can be adjusted; otherwise it is hidden. Example:
                    // tapping the current adjustable filter twice shows the slider, then hides it.
                    if (sliderFilter.getVisibility() != 0) {
                        canAdjustAndValueMatch = true;
                    }
                }
                editor.setFilterSliderVisible(canAdjustAndValueMatch);
                return;
            }
        }

        // A different filter, or null, is applied at value 100 and the slider is hidden.
        editor.getViewModel().applyFilter(filterItem, 100.0f);
        editor.setFilterSliderVisible(false);
    }

    public void onStickersChanged(ViewIdsState stickerViewState) {
        EditorViewModel vm = this.editor.getViewModel();
        MutableStateFlow state = vm.state;

        // Records a "stickers" step with the given sticker state, the current editing Uri and
        // adjust state, and null as the third argument.
        vm.pickupLoad(
            ((EditorUiState) state.getValue()).editingUri,
            "stickers",
            null,
            ((EditorUiState) state.getValue()).adjustState,
            stickerViewState
        );
    }

    // Each change of the canvas's graphics is a "stickers" step in the history.
    public void updateBaseViewChild(ViewIdsState state) {
        onStickersChanged(state);
        followSelection();
    }

    public void onBoundariesHidden() {
        followSelection();
    }

    // Once the touch or change at hand has shown its graphic's boundary (a tapped or new text), the text menu's
    // Delete, Edit, Flip, Font and Style follow the selection: on while a text is selected.
    private void followSelection() {
        AddTextMenuView menuText = this.editor.getBinding().editorMenu.getMenuText();
        // The check is posted to the menu view's queue, so it runs after the touch or change at
        // hand has finished and sees the final selection.
        menuText.post(() -> menuText.setMenuItemsEnabled(this.editor.getBinding().canvasView.getSelectedText() != null));
    }

    public void onServiceSelected(SnapService toolService) {
        Intrinsics.checkNotNullParameter(toolService, "service");
        MainEditorActivity editor = this.editor;
        EditorViewModel vm = editor.getViewModel();
        String serviceName = toolService.serviceName;

        // A limited service shows the "editor_preview" dialog instead of opening.
        if (vm.isLimitedService(serviceName)) {
            int dialogId = DialogIds.ID;
            FragmentManager supportFragmentManager = editor.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            DialogShower.show(supportFragmentManager, "editor_preview");
        } else {
            editor.openService(serviceName);
        }

        // The analytics bundle carries only tool_name, set to the service name.
        Bundle params = BundleBuilder.bundleOf(new Pair("tool_name", serviceName));
        Analytics.get().a.zzy("PREVIEW_CLICK_TOOL", params);
    }

    // The text menu's clicks hand on to AddTextMenuClickListener's branches (0 add, 1 edit, 2 style, 3 font, 4 flip, 5 delete).
    private void onTextMenuAction(int actionId) {
        // A new listener is built for each click and run with a null view.
        new AddTextMenuClickListener(this.editor.getBinding().editorMenu.getMenuText(), actionId).onClick(null);
    }

    public void onClickAdd() { onTextMenuAction(0); }

    public void onClickEdit() { onTextMenuAction(1); }

    public void onClickStyle() { onTextMenuAction(2); }

    public void onClickFont() { onTextMenuAction(3); }

    public void onClickFlip() { onTextMenuAction(4); }

    public void onClickDelete() { onTextMenuAction(5); }
}
