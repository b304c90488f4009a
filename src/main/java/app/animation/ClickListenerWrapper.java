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
import background.EditorViewModel;
import app.background.RemoveObjectsJob;

import bottombar.BottomBarListener;

import bundles.BundleBuilder;

import collections.CollectionConversions;
import collections.IterableSizes;

import com.facebook.internal.t0_2;
import com.facebook.login.DeviceAuthDialog;
import com.inmobi.media.c7_2;
import com.inmobi.media.p4_2;
import com.inmobi.media.p8_2;

import coroutines.CoroutineLauncher;

import detectobject.DetectedObjectAdapter;

import app.premium.BaseEditorActivity;

import engine.PlayerEngine;

import functions.BiCallback;
import functions.BindingSupplier;
import functions.BooleanCallback;

import app.editor.graphic.BaseGraphicView;
import graphic.GraphicListener;

import handlers.CallbackGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.filter.lut.ToolbarCallbacks;

import playback.BasePlayback;
import playback.PlayerHandle;

import app.popup.ErrorDialogFragment;

import selection.SelectionParameters;
import selection.SelectionParametersBuilder;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.AutoAiToolView;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.customview.VelvaVelSwitchView;
import ixvelio.app.remove.customview.layer.SnapLayerImageView;
import ixvelio.app.remove.network.model.DetectObjectModel;
import ixvelio.app.remove.norvitra.screen.editor.cloth.ClothController;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aiart.AiArtViewModel;
import ixvelio.app.remove.screen.aiart.LoadAndGroupEffects;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.aihair.AiHairViewModel;
import ixvelio.app.remove.screen.aihair.LoadHairStyles;
import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView;
import ixvelio.app.remove.screen.editor.customview.EditorMenuCallback;
import ixvelio.app.remove.screen.editor.customview.EditorMenuListener;
import ixvelio.app.remove.screen.editor.customview.TemplateListener;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuListener;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuLoadingView;
import ixvelio.app.remove.screen.editor.customview.TemplateMenuView;
import ixvelio.app.remove.screen.editor.filter.lut.LutFilterMenuView;
import ixvelio.app.remove.screen.removebg.customview.EditBackgroundView;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.screen.restyle.RestyleActivity;

import app.remove.state.VelvaVelUnlockDialogFragment;

import tracking.Analytics;

import tuples.Pair2;

/**
 * type selects the case and the target is cast to match it. Any type not listed below falls to the
 * default, which expects a RestyleActivity. A mismatched pair throws ClassCastException only when
 * the click happens.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickListenerWrapper(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                TrackSelectionFragment ownerFragment = ((TrackSelectionAdapter) obj).fragment;
                PlayerHandle player = ownerFragment.player;
                // With no player, or without command 29 support, the click does nothing and the
                // settings window stays open.
                if (player != null && ((BasePlayback) player).supportsCommand(29)) {
                    SelectionParameters parameters = ((PlayerEngine) ownerFragment.player).getSelectionParameters();
                    PlayerHandle currentPlayer = ownerFragment.player;
                    SelectionParametersBuilder builder = new SelectionParametersBuilder(parameters);
                    // Clearing the type-1 overrides and re-enabling type 1 returns that selection
                    // to automatic. The sub-text at index 1 is set to the "auto" label so the
                    // settings list matches.
                    builder.clearOverridesOfType(1);
                    builder.enableTrackType(1);
                    SelectionParameters updatedParameters = new SelectionParameters(builder);
                    ((PlayerEngine) currentPlayer).setSelectionParameters(updatedParameters);
                    ownerFragment.settingsAdapter.subTexts[1] = ownerFragment.getResources().getString(R.string.exo_track_selection_auto);
                    ownerFragment.settingsWindow.dismiss();
                    return;
                }
                return;
            case 1:
                EditorPanelAction editorPanelAction = (EditorPanelAction) obj;
                int adapterPosition = editorPanelAction.getAdapterPosition();
                TrackSelectionFragment trackSelectionFragment = editorPanelAction.owner;
                View view2 = trackSelectionFragment.anchorView;
                // Positions 0 and 1 open the primary and secondary option lists on the same
                // anchor. Every other position only dismisses the window.
                if (adapterPosition == 0) {
                    trackSelectionFragment.showSettingsWindow(trackSelectionFragment.primaryOptionsAdapter, view2);
                    return;
                } else if (adapterPosition == 1) {
                    trackSelectionFragment.showSettingsWindow(trackSelectionFragment.secondaryOptionsAdapter, view2);
                    return;
                } else {
                    trackSelectionFragment.settingsWindow.dismiss();
                    return;
                }
            case 2:
                TrackSelectionFragment ownerFragment2 = ((TrackSelectionAdapter) obj).fragment;
                PlayerHandle player2 = ownerFragment2.player;
                if (player2 != null && ((BasePlayback) player2).supportsCommand(29)) {
                    SelectionParameters parameters2 = ((PlayerEngine) ownerFragment2.player).getSelectionParameters();
                    PlayerHandle currentPlayer2 = ownerFragment2.player;
                    SelectionParametersBuilder builder2 = new SelectionParametersBuilder(parameters2);
                    // Unlike case 0, this case leaves the settings sub-text unchanged.
                    builder2.clearOverridesOfType(3);
                    // -3 is ~2: every flag bit set except bit 2
                    builder2.ignoredTextFlags = -3;
                    SelectionParameters updatedParameters2 = new SelectionParameters(builder2);
                    ((PlayerEngine) currentPlayer2).setSelectionParameters(updatedParameters2);
                    ownerFragment2.settingsWindow.dismiss();
                    return;
                }
                return;
            case 3:
                t0_2 facebookDialog = (t0_2) obj;
                facebookDialog.cancel();
                return;
            case 4:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                deviceAuthDialog.g();
                return;
            case 5:
                com.google.android.material.textfield.c_2 textDelegate = (com.google.android.material.textfield.c_2) obj;
                EditText editText = textDelegate.i;
                // With no edit text attached, the click neither clears text nor calls q().
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    textDelegate.q();
                    return;
                }
                return;
            case 6:
                ((com.google.android.material.textfield.j_2) obj).u();
                return;
            case 7:
                com.google.android.material.textfield.t_2 passwordDelegate = (com.google.android.material.textfield.t_2) obj;
                TextView textView = passwordDelegate.f;
                if (textView != null) {
                    // The cursor position is read before the transformation is swapped and
                    // restored afterwards. A negative value means there is no selection, so
                    // nothing is restored then.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.f;
                    // This toggles the field: masked text is unmasked, and anything else gets
                    // masked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.f.setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                    return;
                }
                return;
            case 8:
                c7_2.a((c7_2) obj, view);
                return;
            case 9:
                p4_2.a((p4_2) obj, view);
                return;
            case 10:
                p8_2.a((p8_2) obj, view);
                return;
            case 11:
                AutoAiToolView autoAiToolView = (AutoAiToolView) obj;
                DetectedObjectAdapter detectedObjectAdapter = autoAiToolView.adapter;
                ArrayList activeItems = detectedObjectAdapter.getActiveItems();
                // The mask ids of the active items are collected once. The same list goes to the
                // callback whichever branch runs below.
                ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(activeItems, 10));
                Iterator it = activeItems.iterator();
                while (it.hasNext()) {
                    arrayList.add(((DetectObjectModel) it.next()).getRequiredMaskId());
                }
                // An empty active list counts as all selected, so it takes the deselect branch,
                // which removes nothing.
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
                // selectedMaskIds and each item's selected flag are changed together so the two
                // stay in step. Both branches then refresh the adapter and log their own event.
                if (allSelected) {
                    ArrayList activeItems2 = detectedObjectAdapter.getActiveItems();
                    ArrayList arrayList2 = new ArrayList(IterableSizes.sizeOrDefault(activeItems2, 10));
                    Iterator it3 = activeItems2.iterator();
                    while (it3.hasNext()) {
                        arrayList2.add(((DetectObjectModel) it3.next()).getRequiredMaskId());
                    }
                    set.removeAll((Collection) CollectionConversions.toSet(arrayList2));
                    Iterator it4 = detectedObjectAdapter.getActiveItems().iterator();
                    while (it4.hasNext()) {
                        ((DetectObjectModel) it4.next()).setSelected(false);
                    }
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
                BiCallback selectAllCallback = autoAiToolView.onSelectAll;
                if (selectAllCallback != null) {
                    // The second argument is the new state: true means everything was just
                    // selected.
                    selectAllCallback.invoke(arrayList, Boolean.valueOf(!allSelected));
                }
                autoAiToolView.updateSelectAllState();
                return;
            case 12:
                EditorBottomBar editorBottomBar = (EditorBottomBar) obj;
                BottomBarListener bottomBarListener = editorBottomBar.callbacks;
                if (bottomBarListener != null) {
                    // The bottom-bar listener is an ActionDispatcher. Kind 0 carries a
                    // BaseEditorActivity, and any other kind carries a
                    // RemoveBackgroundMainEditorFragment.
                    ActionDispatcher actionDispatcher = (ActionDispatcher) bottomBarListener;
                    int action = actionDispatcher.kind;
                    Object obj2 = actionDispatcher.payload;
                    switch (action) {
                        case 0:
                            BaseEditorActivity baseEditorActivity = (BaseEditorActivity) obj2;
                            baseEditorActivity.onBackPressed();
                            // The cancel event is logged with the tool name read from the view
                            // model after the back press.
                            String toolName = baseEditorActivity.getViewModel().getToolName();
                            Bundle toolBundle = BundleBuilder.of(new Pair2("current_tool_name", toolName));
                            Analytics.instance().a.zzy("TOOL_EDITOR_CLICK_CANCEL", toolBundle);
                            return;
                        default:
                            RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = (RemoveBackgroundMainEditorFragment) obj2;
                            removeBackgroundMainEditorFragment.handleBackClick();
                            return;
                    }
                }
                return;
            case 13:
                ((BindingSupplier) obj).invoke();
                return;
            case 14:
                ((SwitchCompat) ((VelvaVelSwitchView) obj).binding.switchView).performClick();
                return;
            case 15:
                ((SnapLayerImageView) obj).setBoundaryVisible(true);
                return;
            case 16:
                BaseGraphicView baseGraphicView = (BaseGraphicView) obj;
                GraphicListener graphicListener = baseGraphicView.listener;
                // A graphic with no listener stays on screen.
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
            case 19:
                ClothController.handleNoneClick((ClothController) obj, view);
                return;
            case 20:
                DeveloperActivity developerActivity = (DeveloperActivity) obj;
                developerActivity.finish();
                return;
            case 21:
                MainEditorActivity mainEditorActivity = (MainEditorActivity) obj;
                EditorViewModel editorViewModel = mainEditorActivity.getViewModel();
                // Object removal runs as a job in the view model's coroutine scope, and the click
                // returns before the job finishes.
                CoroutineLauncher.launch(i1_2.f(editorViewModel), null, null, new RemoveObjectsJob(editorViewModel, null), 3);
                return;
            case 22:
                ((EditorGraphicView) obj).clearSelection();
                return;
            case 23:
                TemplateMenuLoadingView templateMenuLoadingView = (TemplateMenuLoadingView) obj;
                TemplateListener templateListener = templateMenuLoadingView.listener;
                if (templateListener != null) {
                    CallbackGroup callbackGroup = (CallbackGroup) templateListener;
                    int callbackKind = callbackGroup.kind;
                    Object callbackTarget = callbackGroup.target;
                    // Kinds 17 and 18 reload AI art effects or hair styles. Every other kind
                    // expects a TemplateMenuView and reloads templates through its owner's menu
                    // listener, doing nothing if any link in that chain is null.
                    switch (callbackKind) {
                        case 17:
                            AiArtActivity aiArtActivity = (AiArtActivity) callbackTarget;
                            AiArtViewModel aiArtViewModel = aiArtActivity.getViewModel();
                            CoroutineLauncher.launch(i1_2.f(aiArtViewModel), null, null, new LoadAndGroupEffects(aiArtViewModel, null), 3);
                            break;
                        case 18:
                            AiHairActivity aiHairActivity = (AiHairActivity) callbackTarget;
                            AiHairViewModel aiHairViewModel = aiHairActivity.getViewModel();
                            CoroutineLauncher.launch(i1_2.f(aiHairViewModel), null, null, new LoadHairStyles(aiHairViewModel, null), 3);
                            break;
                        default:
                            TemplateMenuView templateMenuView = (TemplateMenuView) callbackTarget;
                            TemplateMenuListener templateMenuListener = templateMenuView.listener;
                            if (templateMenuListener != null) {
                                EditorMenuListener templateMenuOwnerListener = ((EditorMenuCallback) templateMenuListener).owner.menuListener;
                                if (templateMenuOwnerListener != null) {
                                    ((EditorEventHandler) templateMenuOwnerListener).host.getViewModel().reloadTemplates();
                                }
                            }
                            break;
                    }
                }
                return;
            case 24:
                LutFilterMenuView lutFilterMenuView = (LutFilterMenuView) obj;
                ToolbarCallbacks toolbarCallbacks = lutFilterMenuView.listener;
                // If either listener in the chain is missing, no filter call is made.
                if (toolbarCallbacks != null) {
                    EditorMenuListener filterMenuListener = ((EditorMenuCallback) toolbarCallbacks).owner.menuListener;
                    if (filterMenuListener != null) {
                        ((EditorEventHandler) filterMenuListener).applyFilter(null);
                    }
                }
                return;
            case 25:
                ((SnapLayerImageView) ((EditBackgroundView) obj).binding.layerView).setBoundaryVisible(false);
                return;
            case 26:
                ((BooleanCallback) obj).invoke(view);
                return;
            case 27:
                ((VelvaVelUnlockDialogFragment) obj).dismissAllowingStateLoss();
                return;
            default:
                RestyleActivity restyleActivity = (RestyleActivity) obj;
                restyleActivity.onBackPressed();
                return;
        }
    }
}
