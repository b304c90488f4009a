/*
 * Handles taps on the editor top bar's buttons, with actionId choosing the button: 0 goes back, 1
 * steps backward and any other value steps forward. Each tap reads the bar's onClicksListener,
 * casts it to DismissButton and branches on its labelRes to pick which screen's state changes: AI
 * art or AI hair result lists, crop undo/redo stacks, main editor history, or remove-object brush
 * strokes and history. State updates go through compareAndSet loops on MutableStateFlow, so a
 * concurrent update makes the loop reread and retry instead of being overwritten.
 */
package app.editor.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.i1_2;

import app.background.UndoRedoStacks;

import app.background.EditorAction;
import app.background.EditorUiState;
import app.background.EditorViewModel;
import app.background.FilterState;

import app.brush.BrushAction;
import app.brush.BrushController;
import app.brush.BrushViewUpdater;

import app.premium.BaseDialogActivity;
import app.premium.DismissButton;

import app.remove.state.RedoAction;
import app.remove.state.RemoveObjectViewModel;
import app.remove.state.UndoAction;

import app.serialization.ActionsHelper;

import analytics.Analytics;

import collections.ArgumentDelegates;

import scopes.LifecycleScopes;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Stack;

import ixvelio.app.remove.customview.EditorTopAppBar;
import ixvelio.app.remove.screen.aiart.AiArtActivity;
import ixvelio.app.remove.screen.aiart.AiArtDelayedStartKt;
import ixvelio.app.remove.screen.aiart.AiArtUiState;
import ixvelio.app.remove.screen.aiart.AnimeMediaResult;
import ixvelio.app.remove.screen.aihair.AiHairActivity;
import ixvelio.app.remove.screen.aihair.AiHairDelayedStart;
import ixvelio.app.remove.screen.aihair.AiHairResult;
import ixvelio.app.remove.screen.aihair.AiHairUiState;
import ixvelio.app.remove.screen.crop.CropAction;
import ixvelio.app.remove.screen.crop.CropActivity;
import ixvelio.app.remove.screen.crop.CropItem;
import ixvelio.app.remove.screen.crop.CropViewModel;
import ixvelio.app.remove.screen.crop.OriginalCropItem;
import ixvelio.app.remove.screen.crop.UiState;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.customview.ViewIdsState;
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * 0 selects the back branch, 1 the backward branch, and any other value the forward branch.
     */
    public final int actionId;
    public final EditorTopAppBar topAppBar;

    public ToolbarClickListener(EditorTopAppBar topAppBar, int actionId) {
        this.actionId = actionId;
        this.topAppBar = topAppBar;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        EditorTopAppBar editorTopAppBar = this.topAppBar;
        switch (action) {
            case 0:
                int actionId = EditorTopAppBar.defaultValue;

                Intrinsics.checkNotNullParameter(editorTopAppBar, "this$0");
                // A null target makes the tap do nothing. A non-null target must be a
                // DismissButton whose activity matches its labelRes: 0 AiArtActivity, 1
                // AiHairActivity, 2 CropActivity, 3 MainEditorActivity, anything else
                // RemoveObjectActivity, or the casts throw ClassCastException.
                ToolbarTarget toolbarTarget = editorTopAppBar.onClicksListener;

                if (toolbarTarget != null) {
                    DismissButton dismissButton = (DismissButton) toolbarTarget;
                    switch (dismissButton.labelRes) {
                        case 0: {
                            AiArtActivity aiArtActivity = (AiArtActivity) dismissButton.activity;
                            // Back on the AI art screen does not call onBackPressed; it launches
                            // AiArtDelayedStart in the activity's lifecycle scope.
                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(aiArtActivity), null, null, (scope, cont) -> AiArtDelayedStartKt.AiArtDelayedStart(aiArtActivity, cont), 3);
                            break;
                        }
                        case 1: {
                            AiHairActivity activity = (AiHairActivity) dismissButton.activity;
                            // Same for the AI hair screen, with an AiHairDelayedStart block.
                            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(activity), null, null, new AiHairDelayedStart(activity, null), 3);
                            break;
                        }
                        default: {
                            BaseDialogActivity baseActivity = dismissButton.activity;
                            int labelRes = dismissButton.labelRes;
                            // labelRes 2 matches neither check and falls out of the switch, so
                            // back on the crop screen does nothing in this listener.
                            if (labelRes != 2) {
                                if (labelRes != 3) {
                                    RemoveObjectActivity removeObjectActivity = (RemoveObjectActivity) dismissButton.activity;
                                    int emptyTab = RemoveObjectActivity.EMPTY_TAB;
                                    String sessionId = removeObjectActivity.getSessionId();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("session_id", sessionId);
                                    // The event is logged with the session id before onBackPressed
                                    // runs.
                                    Analytics.getInstance().delegate.logEvent("REMOVE_OBJECT_CLICK_BACK", bundle);
                                    ((RemoveObjectActivity) removeObjectActivity).onBackPressed();
                                    break;
                                } else {
                                    MainEditorActivity mainEditorActivity = (MainEditorActivity) baseActivity;
                                    // Here the order is reversed: the back press runs first and
                                    // the event is logged afterwards with an empty bundle.
                                    mainEditorActivity.onBackPressed();
                                    Bundle bundle2 = new Bundle();
                                    Analytics.getInstance().delegate.logEvent("PREVIEW_CLICK_BACK", bundle2);
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                int actionId2 = EditorTopAppBar.defaultValue;

                Intrinsics.checkNotNullParameter(editorTopAppBar, "this$0");

                ToolbarTarget toolbarTarget2 = editorTopAppBar.onClicksListener;
                if (toolbarTarget2 != null) {
                    DismissButton dismissButton = (DismissButton) toolbarTarget2;
                    switch (dismissButton.labelRes) {
                        case 0: {
                            AiArtActivity aiArtActivity = (AiArtActivity) dismissButton.activity;

                            MutableStateFlow mutableStateFlow = aiArtActivity.getViewModel().state;
                            AnimeMediaResult animeMediaResult = ((AiArtUiState) mutableStateFlow.getValue()).currentResult;
                            // Nothing changes when no result is current or the current one is not
                            // in results.
                            if (animeMediaResult != null) {

                                List list = ((AiArtUiState) mutableStateFlow.getValue()).results;
                                int indexOf = list.indexOf(animeMediaResult);

                                if (indexOf != -1) {
                                    // Example: results [A, B, C] with B current gives index 1 and
                                    // selects A; with A current previousIndex is -1 and the tap is
                                    // ignored.
                                    int previousIndex = indexOf - 1;
                                    if (previousIndex >= 0) {
                                        AnimeMediaResult result = (AnimeMediaResult) list.get(previousIndex);
                                        // The chosen result is fixed before the loop; the loop
                                        // only rereads the state so a concurrent change is kept,
                                        // and returns from onClick once compareAndSet succeeds.
                                        while (true) {
                                            Object value = mutableStateFlow.getValue();
                                            Object newValue = AiArtUiState.copy$default((AiArtUiState) value, null, null, null, null, result, null, null, null, false, false, null, false, false, 8175);
                                            if (mutableStateFlow.compareAndSet(value, newValue)) {
                                                return;
                                            }
                                        }

                                    }
                                }
                            }
                            break;
                        }
                        case 1: {
                            AiHairActivity activity = (AiHairActivity) dismissButton.activity;

                            MutableStateFlow mutableStateFlow2 = activity.getViewModel().uiState10;
                            AiHairResult result2 = ((AiHairUiState) mutableStateFlow2.getValue()).currentResult;
                            if (result2 != null) {

                                List results = ((AiHairUiState) mutableStateFlow2.getValue()).results;
                                int indexOf = results.indexOf(result2);
                                AiHairResult previousResult;
                                if (indexOf != -1) {
                                    if (indexOf - 1 >= 0) {
                                        do {
                                            Object value = mutableStateFlow2.getValue();
                                            previousResult = (AiHairResult) results.get(indexOf - 1);
                                            // Same previous-result step for the hair screen's
                                            // uiState10; the element is fetched again on each
                                            // retry, but always from the results list captured
                                            // before the loop.
                                            Object newValue = AiHairUiState.copy$default((AiHairUiState) value, null, null, null, previousResult, null, null, null, false, false, null, null, false, false, 16367);
                                            if (mutableStateFlow2.compareAndSet(value, newValue)) {
                                                return;
                                            }
                                        } while (true);
                                    }


                                }

                            }
                            break;
                        }
                        // Crop undo moves the top of effects.undoStack onto redoStack, then
                        // renders from what remains.
                        case 2: {
                            CropViewModel viewModel = ((CropActivity) dismissButton.activity).getViewModel();
                            UndoRedoStacks stacks = viewModel.effects;

                            if (!stacks.undoStack.isEmpty()) {
                                Stack undoStack = stacks.undoStack;
                                Stack redoStack;

                                if (!undoStack.isEmpty()) {
                                    redoStack = stacks.redoStack;
                                    redoStack.add(undoStack.pop());
                                } else {
                                    redoStack = stacks.redoStack;
                                }

                                // The new state follows the entry ArgumentDelegates.lastOrNull
                                // returns from the remaining undo stack; when that is null the
                                // view falls back to OriginalCropItem.ORIGINAL, degree 0 and no
                                // flip.
                                CropAction cropAction = (CropAction) ArgumentDelegates.lastOrNull(undoStack);
                                MutableStateFlow mutableStateFlow = viewModel.uiState;
                                while (true) {
                                    Object value = mutableStateFlow.getValue();
                                    UiState uiState = (UiState) value;

                                    CropItem cropItem = cropAction != null ? cropAction.cropItem : null;
                                    if (cropItem == null) {
                                        cropItem = OriginalCropItem.ORIGINAL;
                                    }

                                    // Example: undo [a1, a2] with empty redo becomes undo [a1],
                                    // redo [a2]; the state shows a1 with undo and redo both
                                    // enabled. Undoing again leaves undo empty, so the original
                                    // item shows and undo is disabled.
                                    boolean isUndoEnabled = !undoStack.isEmpty();
                                    boolean isRedoEnabled = !redoStack.isEmpty();
                                    boolean isFlipped = ActionsHelper.isTrue(cropAction != null ? Boolean.valueOf(cropAction.isFlipped) : null);

                                    Object newValue = UiState.copy(uiState,
                                            cropItem,
                                            isUndoEnabled,
                                            isRedoEnabled,
                                            cropAction != null ? cropAction.degree : 0,
                                            isFlipped);

                                    if (mutableStateFlow.compareAndSet(value, newValue)) {
                                        return;
                                    }
                                }

                            }


                            break;
                        }
                        case 3: {
                            EditorViewModel editorViewModel = ((MainEditorActivity) dismissButton.activity).getViewModel();
                            app.background.UndoRedoStacks stacks = editorViewModel.history;

                            // The editor history's undo stack must be non-empty here, since
                            // Stack.pop throws EmptyStackException on an empty stack.
                            EditorAction currentAction = (EditorAction) stacks.undoStack.pop();
                            stacks.redoStack.push(currentAction);

                            EditorAction previousAction = (EditorAction) ArgumentDelegates.lastOrNull(stacks.undoStack);
                            // The restored image is the previous action's uri, or the view model's
                            // source uri when no earlier action remains.
                            Uri uri = previousAction != null ? previousAction.uri : null;
                            if (uri == null) {
                                uri = editorViewModel.getSourceUri();
                            }

                            MutableStateFlow mutableStateFlow = editorViewModel.state;
                            while (true) {
                                Object value = mutableStateFlow.getValue();
                                EditorUiState stateValue = (EditorUiState) value;

                                RemovedImageData imageData = previousAction != null ? previousAction.removedImageData : null;
                                Template template = previousAction != null ? previousAction.appliedTemplate : null;
                                FilterState filterState = previousAction != null ? previousAction.filterState : null;
                                ViewIdsState stickerState = previousAction != null ? previousAction.stickerState : null;

                                Object newValue = EditorUiState.copy(stateValue,
                                        uri,
                                        null,
                                        null,
                                        imageData,
                                        template,
                                        null,
                                        false,
                                        filterState,
                                        null,
                                        previousAction != null ? previousAction.adjustState : null,
                                        stickerState, 358);

                                // break rather than return, because history flags, tool selection,
                                // the remove-text wire reset and the PREVIEW_CLICK_UNDO event must
                                // still run after the state is set.
                                if (mutableStateFlow.compareAndSet(value, newValue)) {
                                    break;
                                }
                            }

                            editorViewModel.updateHistoryState();
                            editorViewModel.selectTool(previousAction != null ? previousAction.service : null);
                            editorViewModel.resetRemoveTextWireState();

                            Bundle bundle = new Bundle();
                            Analytics.getInstance().delegate.logEvent("PREVIEW_CLICK_UNDO", bundle);
                            break;
                        }
                        default: {
                            RemoveObjectActivity activity0 = (RemoveObjectActivity) dismissButton.activity;
                            int emptyTab = RemoveObjectActivity.EMPTY_TAB;

                            // Brush strokes on the edit pad take priority: while any remain, undo
                            // removes the latest stroke and the view model history is not touched.
                            if (!activity0.getBinding().editPad.getBrushState().actions.isEmpty()) {

                                BrushController s = activity0.getBinding().editPad.getBrushState();
                                if (!s.actions.isEmpty()) {
                                    // The popped stroke goes onto the brush redo stack and the
                                    // listener is given its brushType.
                                    BrushAction brushAction = (BrushAction) s.actions.pop();
                                    s.redoStack.add(brushAction);
                                    BrushViewUpdater listener = s.listener;
                                    if (listener != null) {
                                        listener.applyBrushType(brushAction.brushType);
                                    }
                                }
                            } else if (activity0.getViewModel().history.canUndo()) {
                                RemoveObjectViewModel viewModel = activity0.getViewModel();
                                String sessionId = viewModel.getSessionId();
                                String imageId = viewModel.getImageId();
                                Bundle bundle = new Bundle();
                                bundle.putString("session_id", sessionId);
                                bundle.putString("image_id", imageId);
                                Analytics.getInstance().delegate.logEvent("REMOVE_OBJECT_CLICK_UNDO", bundle);
                                // Checked again after logging; if undo is no longer possible,
                                // nothing is launched.
                                if (!viewModel.history.canUndo()) {
                                    break;
                                }

                                Job job = viewModel.getEditRequest();
                                // Any running edit request is cancelled so only the UndoAction
                                // launched next is held in editRequest.
                                if (job != null) job.cancel(null);

                                viewModel.setEditRequest(CoroutineLauncher.launch(i1_2.f(viewModel), null, null, new UndoAction(viewModel, null), 3));

                            }
                            // This screen's branch ends onClick here in every path, including when
                            // nothing was undone.
                            return;
                        }
                    }
                }
                break;
            default:
                int actionId3 = EditorTopAppBar.defaultValue;

                Intrinsics.checkNotNullParameter(editorTopAppBar, "this$0");
                ToolbarTarget toolbarTarget3 = editorTopAppBar.onClicksListener;
                if (toolbarTarget3 != null) {
                    DismissButton dismissButton = (DismissButton) toolbarTarget3;
                    switch (dismissButton.labelRes) {
                        case 0: {
                            AiArtActivity aiArtActivity = (AiArtActivity) dismissButton.activity;
                            MutableStateFlow mutableStateFlow = aiArtActivity.getViewModel().state;

                            AnimeMediaResult animeMediaResult = ((AiArtUiState) mutableStateFlow.getValue()).currentResult;
                            if (animeMediaResult != null) {
                                List results = ((AiArtUiState) mutableStateFlow.getValue()).results;
                                int indexOf = results.indexOf(animeMediaResult);

                                // The forward step is bounded by the last index: with results [A,
                                // B, C] and C current, indexOf + 1 is 3, which exceeds 2, so
                                // nothing changes; with B current, C is selected.
                                if (indexOf != -1 && indexOf + 1 <= results.size() - 1) {
                                    AnimeMediaResult result = (AnimeMediaResult) results.get(indexOf + 1);
                                    while (true) {
                                        Object value = mutableStateFlow.getValue();
                                        Object newValue = AiArtUiState.copy$default((AiArtUiState) value, null, null, null, null, result, null, null, null, false, false, null, false, false, 8175);
                                        if (mutableStateFlow.compareAndSet(value, newValue)) {
                                            return;
                                        }
                                    }

                                }
                            }
                            break;
                        }
                        case 1: {
                            AiHairActivity activity = (AiHairActivity) dismissButton.activity;
                            MutableStateFlow mutableStateFlow2 = activity.getViewModel().uiState10;

                            AiHairResult result2 = ((AiHairUiState) mutableStateFlow2.getValue()).currentResult;
                            if (result2 != null) {
                                List results = ((AiHairUiState) mutableStateFlow2.getValue()).results;
                                int indexOf = results.indexOf(result2);

                                if (indexOf != -1 && indexOf + 1 <= results.size() - 1) {
                                    do {
                                        Object value = mutableStateFlow2.getValue();
                                        AiHairResult result = (AiHairResult) results.get(indexOf + 1);
                                        // Same next-result step for the hair screen, retried until
                                        // compareAndSet succeeds.
                                        Object newValue = AiHairUiState.copy$default((AiHairUiState) value, null, null, null, result, null, null, null, false, false, null, null, false, false, 16367);
                                        if (mutableStateFlow2.compareAndSet(value, newValue)) {
                                            return;
                                        }
                                    } while (true);
                                }
                            }
                            break;
                        }
                        case 2: {
                            CropViewModel viewModel2 = ((CropActivity) dismissButton.activity).getViewModel();
                            UndoRedoStacks stacks2 = viewModel2.effects;
                            // Crop redo moves the top of redoStack back onto undoStack and renders
                            // that entry.
                            if (!stacks2.redoStack.isEmpty()) {
                                Stack redoStack = stacks2.redoStack;
                                Stack undoStack;
                                if (!redoStack.isEmpty()) {
                                    undoStack = stacks2.undoStack;
                                    undoStack.add(redoStack.pop());
                                } else {
                                    undoStack = stacks2.undoStack;
                                }

                                // peek cannot meet an empty stack here because an entry was just
                                // pushed onto undoStack.
                                Object peek = undoStack.peek();
                                Intrinsics.checkNotNullExpressionValue(peek, "peek(...)");
                                CropAction peekAction = (CropAction) peek;

                                MutableStateFlow mutableStateFlow = viewModel2.uiState;
                                while (true) {
                                    Object value = mutableStateFlow.getValue();
                                    UiState uiState = (UiState) value;

                                    // Unlike undo, the pushed action's own values are used
                                    // directly, with no fallback to the original item.
                                    Object newValue = UiState.copy(uiState,
                                            peekAction.cropItem,
                                            !undoStack.isEmpty(),
                                            !redoStack.isEmpty(),
                                            peekAction.degree,
                                            peekAction.isFlipped);

                                    if (mutableStateFlow.compareAndSet(value, newValue)) {
                                        return;
                                    }
                                }
                            }
                            break;
                        }
                        case 3: {
                            EditorViewModel editorViewModel = ((MainEditorActivity) dismissButton.activity).getViewModel();
                            app.background.UndoRedoStacks stacks = editorViewModel.history;


                            // The redo stack must be non-empty here, as Stack.pop throws
                            // EmptyStackException otherwise; the action is pushed onto undoStack
                            // before its null check.
                            EditorAction redoAction = (EditorAction) stacks.redoStack.pop();
                            stacks.undoStack.push(redoAction);
                            Intrinsics.checkNotNull(redoAction);

                            MutableStateFlow mutableStateFlow = editorViewModel.state;

                            while (true) {
                                Object value = mutableStateFlow.getValue();
                                EditorUiState state = (EditorUiState) value;

                                // Every restored field comes from the redone action itself, since
                                // it is now the newest undo entry.
                                Object newValue = EditorUiState.copy(state,
                                        redoAction.uri, null, null,
                                        redoAction.removedImageData,
                                        redoAction.appliedTemplate,
                                        null,
                                        false,
                                        redoAction.filterState, null,
                                        redoAction.adjustState,
                                        redoAction.stickerState,
                                        358);
                                if (mutableStateFlow.compareAndSet(value, newValue)) {
                                    // break, not return, so history flags, tool selection, the
                                    // wire reset and the PREVIEW_CLICK_REDO event follow.
                                    break;
                                }
                            }

                            editorViewModel.updateHistoryState();
                            editorViewModel.selectTool(redoAction.service);
                            editorViewModel.resetRemoveTextWireState();

                            Bundle bundle3 = new Bundle();
                            Analytics.getInstance().delegate.logEvent("PREVIEW_CLICK_REDO", bundle3);

                            break;
                        }
                        default: {
                            RemoveObjectActivity activity2 = (RemoveObjectActivity) dismissButton.activity;

                            // Redo checks in the opposite order to undo: view model history redo
                            // goes first, and brush strokes are redone only when the history has
                            // nothing to redo.
                            if (!activity2.getViewModel().history.redoStack.isEmpty()) {
                                RemoveObjectViewModel viewModel = activity2.getViewModel();
                                String sessionId = viewModel.getSessionId();
                                String imageId = viewModel.getImageId();
                                Bundle bundle = new Bundle();
                                bundle.putString("session_id", sessionId);
                                bundle.putString("image_id", imageId);
                                Analytics.getInstance().delegate.logEvent("REMOVE_OBJECT_CLICK_REDO", bundle);

                                // Re-checked after logging. As with undo, any running edit request
                                // is cancelled before launching the redo.
                                if (viewModel.history.redoStack.isEmpty()) break;
                                Job redoJob = viewModel.getEditRequest();
                                if (redoJob != null) redoJob.cancel(null);
                                viewModel.setEditRequest(CoroutineLauncher.launch(i1_2.f(viewModel), null, null, new RedoAction(viewModel, null), 3));

                            } else if (!activity2.getBinding().editPad.getBrushState().redoStack.isEmpty()) {

                                BrushController s2 = activity2.getBinding().editPad.getBrushState();
                                if (!s2.redoStack.isEmpty()) {
                                    // The stroke returns to the brush actions stack and the
                                    // listener is given its brushType again.
                                    BrushAction brushAction2 = (BrushAction) s2.redoStack.pop();
                                    s2.actions.add(brushAction2);
                                    BrushViewUpdater listener = s2.listener;
                                    if (listener != null) {
                                        listener.applyBrushType(brushAction2.brushType);

                                    }
                                }
                            }
                            // As with undo, this screen's branch always ends onClick here.
                            return;
                        }

                    }
                }
                break;
        }
    }
}
