/*
 * Routes a click to one of many unrelated actions by keeping a numeric type and a single target
 * object, then switching on the type in onClick and casting the target to the class that branch
 * expects. Most branches dismiss, close, toggle or show something directly. The select-all branch
 * edits a detected-object adapter's shared set of selected mask ids. The bottom-bar and template
 * branches switch a second time, on a kind field carried by the listener object. Some branches
 * start work through CoroutineLauncher on a scope taken from a view model instead of acting
 * directly, and nothing is kept between clicks beyond the two final fields set in the constructor.
 */
package app.animation;

import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.i1_2;

import app.paging.internal.ActionDispatcher;

import app.background.EditorEventHandler;
import app.background.EditorViewModel;
import app.background.RemoveObjectsJobKt;

import androidx.core.os.BundleKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import com.facebook.login.DeviceAuthDialog;

import gk.CoroutineLauncher;

import detectobject.DetectedObjectAdapter;

import app.premium.BaseEditorActivity;


import ixvelio.app.remove.screen.editor.customview.EditorMenuMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.editor.graphic.BaseGraphicView;
import app.editor.graphic.GraphicViewListener;

import handlers.CallbackGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.filter.lut.ToolbarCallbacks;


import app.popup.ErrorDialogFragment;


import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.VelvaVelSwitchView;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aiart.AiArtViewModel;
import ixvelio.app.remove.screen.aiart.LoadAndGroupEffectsKt;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.aihair.AiHairViewModel;
import ixvelio.app.remove.screen.aihair.LoadHairStyles;
import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView;
import ixvelio.app.remove.screen.editor.customview.EditorMenuCallback;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuHost;
import ixvelio.app.remove.screen.editor.customview.TemplateListener;
import ixvelio.app.remove.norvitra.data.ClothItem;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuLoadingView;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuView;
import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

import app.remove.state.VelvaVelUnlockDialogFragment;

import analytics.Analytics;

import kotlin.Pair;

public final class ClickListenerWrapper implements View.OnClickListener {
    /**
     * Selects the branch in onClick; each value expects target to be one specific class, so the
     * pair given to the constructor must match or that branch's cast throws ClassCastException.
     */
    public final int type;
    /**
     * Receiver of the click, cast per branch; for types 13 and 26 it is the function to run.
     */
    public final Object target;

    public ClickListenerWrapper(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        // Values 0 to 3, 5 to 10 and anything above 27 have no case of their own and all fall to
        // the default branch.
        switch (i) {
            case 4:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                deviceAuthDialog.g();
                return;
            case 11:
                AutoAiToolView autoAiToolView = (AutoAiToolView) obj;
                DetectedObjectAdapter detectedObjectAdapter = autoAiToolView.adapter;
                ArrayList activeItems = detectedObjectAdapter.getActiveItems();
                // Collects the mask id of every active item first; this one list is added to the
                // set on select-all and is also what onSelectAll receives, whichever way the
                // toggle goes.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeItems, 10));
                Iterator it = activeItems.iterator();
                while (it.hasNext()) {
                    arrayList.add(((DetectObjectModel) it.next()).getRequiredMaskId());
                }
                // allSelected stays true for an empty list, so a click with no active items takes
                // the deselect branch: it removes nothing, logs REMOVE_OBJECT_CLICK_DESELECT_ALL
                // and reports false to the callback.
                boolean allSelected = true;
                if (!activeItems.isEmpty()) {
                    Iterator it2 = activeItems.iterator();
                    while (it2.hasNext()) {
                        if (!((DetectObjectModel) it2.next()).isSelected()) {
                            allSelected = false;
                            break;
                        }
                    }
                }
                Set set = detectedObjectAdapter.selectedMaskIds;
                // Example: with three active items of which two are selected, allSelected is
                // false, so the else branch adds all three ids, marks every item selected and
                // reports true; the next click finds all selected and undoes it.
                if (allSelected) {
                    ArrayList activeItems2 = detectedObjectAdapter.getActiveItems();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeItems2, 10));
                    Iterator it3 = activeItems2.iterator();
                    while (it3.hasNext()) {
                        arrayList2.add(((DetectObjectModel) it3.next()).getRequiredMaskId());
                    }
                    // Only the active items' ids leave the shared set; ids of items outside
                    // getActiveItems stay in it.
                    set.removeAll((Collection) CollectionsKt.toSet(arrayList2));
                    Iterator it4 = detectedObjectAdapter.getActiveItems().iterator();
                    while (it4.hasNext()) {
                        ((DetectObjectModel) it4.next()).setSelected(false);
                    }
                    // Rebinds every row so the flipped isSelected flags become visible.
                    detectedObjectAdapter.notifyDataSetChanged();
                    Bundle bundle = new Bundle();
                    Analytics.instance().a.zzy("REMOVE_OBJECT_CLICK_DESELECT_ALL", bundle);
                } else {
                    set.addAll(arrayList);
                    Iterator it5 = detectedObjectAdapter.getActiveItems().iterator();
                    while (it5.hasNext()) {
                        ((DetectObjectModel) it5.next()).setSelected(true);
                    }
                    detectedObjectAdapter.notifyDataSetChanged();
                    Bundle bundle2 = new Bundle();
                    Analytics.instance().a.zzy("REMOVE_OBJECT_CLICK_SELECT_ALL", bundle2);
                }
                // The callback gets the new state, the negation of allSelected, after the set and
                // the item flags have already been changed.
                Function2 selectAllCallback = autoAiToolView.onSelectAll;
                if (selectAllCallback != null) {
                    selectAllCallback.invoke(arrayList, Boolean.valueOf(!allSelected));
                }
                // Runs last so the select-all control reads the flags just written.
                autoAiToolView.updateSelectAllState();
                return;
            case 12:
                EditorBottomBar editorBottomBar = (EditorBottomBar) obj;
                // The callbacks object is expected to be an ActionDispatcher: kind 0 carries an
                // editor activity, any other kind a background-removal fragment. With no callbacks
                // set the click does nothing.
                Object bottomBarListener = editorBottomBar.callbacks;
                if (bottomBarListener != null) {
                    ActionDispatcher actionDispatcher = (ActionDispatcher) bottomBarListener;
                    int action = actionDispatcher.kind;
                    Object obj2 = actionDispatcher.payload;
                    switch (action) {
                        case 0:
                            BaseEditorActivity baseEditorActivity = (BaseEditorActivity) obj2;
                            baseEditorActivity.onBackPressed();
                            // The screen name is read after onBackPressed and logged under
                            // current_tool_name.
                            String toolName = baseEditorActivity.getViewModel().getScreenName();
                            Bundle toolBundle = BundleKt.bundleOf(new Pair("current_tool_name", toolName));
                            Analytics.instance().a.zzy("TOOL_EDITOR_CLICK_CANCEL", toolBundle);
                            return;
                        default:
                            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) obj2;
                            removeBackgroundMainEditorFragment.handleBackClick();
                            return;
                    }
                }
                return;
            // Runs a stored no-argument function; case 26 is the variant that passes the clicked
            // view.
            case 13:
                ((Function0) obj).invoke();
                return;
            // Forwards the click to the inner SwitchCompat so the switch toggles through its own
            // click handling.
            case 14:
                ((SwitchCompat) ((VelvaVelSwitchView) obj).getBinding().switchOnOff).performClick();
                return;
            // Shows the layer boundary; case 25 hides it on an EditBackgroundView's object layer.
            case 15:
                ((SnapLayerImageView) obj).setBoundaryVisible(true);
                return;
            case 16:
                BaseGraphicView baseGraphicView = (BaseGraphicView) obj;
                GraphicViewListener graphicListener = baseGraphicView.listener;
                // The listener is expected to be an EditorGraphicView, which is asked to remove
                // this graphic; with no listener set the click is ignored.
                if (graphicListener != null) {
                    ((EditorGraphicView) graphicListener).removeGraphic(baseGraphicView);
                    return;
                }
                return;
            case 17:
                ErrorDialogFragment errorDialogFragment = (ErrorDialogFragment) obj;
                errorDialogFragment.dismiss();
                return;
            case 18:
                PopupWindow popupWindow = (PopupWindow) obj;
                popupWindow.dismiss();
                return;
            // Clears the clothing choice by selecting the EMPTY item at position -1.
            case 19:
                ((ClothController) obj).onItemSelected(ClothItem.Companion.getEMPTY(), -1);
                return;
            case 20:
                DeveloperActivity developerActivity = (DeveloperActivity) obj;
                developerActivity.finish();
                return;
            case 21:
                MainEditorActivity mainEditorActivity = (MainEditorActivity) obj;
                EditorViewModel editorViewModel = mainEditorActivity.getViewModel();
                // Hands removeObjectsJob to CoroutineLauncher.launch with a scope derived from the
                // editor's view model.
                CoroutineLauncher.launch(i1_2.f(editorViewModel), null, null, (scope, continuation) -> RemoveObjectsJobKt.removeObjectsJob(editorViewModel, continuation), 3);
                return;
            case 22:
                ((EditorGraphicView) obj).hideAllBoundaries();
                return;
            case 23:
                TemplateMenuLoadingView templateMenuLoadingView = (TemplateMenuLoadingView) obj;
                TemplateListener templateListener = templateMenuLoadingView.listener;
                // Second dispatch on the listener's CallbackGroup kind: 17 runs
                // LoadAndGroupEffects for AI art, 18 runs LoadHairStyles, and any other kind walks
                // from the template menu to the editor and calls reloadTemplates. A null listener
                // makes the click a no-op.
                if (templateListener != null) {
                    CallbackGroup callbackGroup = (CallbackGroup) templateListener;
                    int callbackKind = callbackGroup.kind;
                    Object callbackTarget = callbackGroup.target;
                    switch (callbackKind) {
                        case 17:
                            AiArtActivity aiArtActivity = (AiArtActivity) callbackTarget;
                            AiArtViewModel aiArtViewModel = aiArtActivity.getViewModel();
                            CoroutineLauncher.launch(i1_2.f(aiArtViewModel), null, null, (scope, continuation) -> LoadAndGroupEffectsKt.LoadAndGroupEffects(aiArtViewModel, continuation), 3);
                            break;
                        case 18:
                            AiHairActivity aiHairActivity = (AiHairActivity) callbackTarget;
                            AiHairViewModel aiHairViewModel = aiHairActivity.getViewModel();
                            CoroutineLauncher.launch(i1_2.f(aiHairViewModel), null, null, new LoadHairStyles(aiHairViewModel, null), 3);
                            break;
                        default:
                            TemplateMenuView templateMenuView = (TemplateMenuView) callbackTarget;
                            TemplateMenuHost templateMenuListener = templateMenuView.callbacks;
                            // Each hop of the chain is null-checked, so a menu without a host or
                            // editor handler ignores the click.
                            if (templateMenuListener != null) {
                                EditorMenuMarker templateMenuOwnerListener = ((EditorMenuCallback) templateMenuListener).menuView.callbacks;
                                if (templateMenuOwnerListener != null) {
                                    ((EditorEventHandler) templateMenuOwnerListener).editor.getViewModel().reloadTemplates();
                                }
                            }
                            break;
                    }
                }
                return;
            case 24:
                LutFilterMenuView lutFilterMenuView = (LutFilterMenuView) obj;
                ToolbarCallbacks toolbarCallbacks = lutFilterMenuView.getCallbacks();
                // Passes null to onFilterSelected on the editor event handler reached through the
                // menu's callbacks; if either link is missing the call is skipped.
                if (toolbarCallbacks != null) {
                    EditorMenuMarker filterMenuListener = ((EditorMenuCallback) toolbarCallbacks).menuView.callbacks;
                    if (filterMenuListener != null) {
                        ((EditorEventHandler) filterMenuListener).onFilterSelected(null);
                    }
                }
                return;
            case 25:
                ((SnapLayerImageView) ((EditBackgroundView) obj).getObjectLayerView()).setBoundaryVisible(false);
                return;
            case 26:
                ((Function1) obj).invoke(view);
                return;
            // dismissAllowingStateLoss still dismisses after the host's state has been saved,
            // where plain dismiss would throw.
            case 27:
                ((VelvaVelUnlockDialogFragment) obj).dismissAllowingStateLoss();
                return;
            // Every type without its own case lands here, so its target must be a RestyleActivity.
            default:
                RestyleActivity restyleActivity = (RestyleActivity) obj;
                restyleActivity.onBackPressed();
                return;
        }
    }
}
