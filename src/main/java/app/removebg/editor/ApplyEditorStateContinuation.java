/*
 * Applies each EditorUpdate sent to this lambda to the editor view model, the background view
 * model and the editor view. create stores the incoming update in input, and invoke builds a fresh
 * instance per value and runs invokeSuspend at once, which never suspends. Progress and the saved
 * path are copied first. Then one of three branches runs: updateMain commits a new editing and
 * mask pair with an undo entry, reset wipes all undo and redo history, and otherwise the editing
 * bitmap, mask and crop rect are patched one at a time. Every state write goes through a getValue
 * and compareAndSet retry loop.
 */
package app.removebg.editor;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.Stack;

import kotlin.jvm.functions.Function2;

import app.remove.coroutine.EditorUpdate;

import kotlin.Unit;

import app.binding.RemoveBackgroundMainEditorBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import ixvelio.app.remove.screen.removebg.customview.RemoveBackgroundEditorView;

import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

public final class ApplyEditorStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the EditorUpdate passed to create, and invokeSuspend reads it once.
     */
    public Object input;
    public final RemoveBackgroundMainEditorFragment fragment;


    public ApplyEditorStateContinuation(RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = removeBackgroundMainEditorFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emitted value gets its own instance, so two updates never share the input field.
        ApplyEditorStateContinuation applyEditorStateContinuation = new ApplyEditorStateContinuation(fragment, continuation);
        applyEditorStateContinuation.input = obj;
        return applyEditorStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to EditorUpdate fails at once with ClassCastException if a value of another
        // type arrives.
        return ((ApplyEditorStateContinuation) create((EditorUpdate) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failure; invoke always passes Unit, so this only
        // matters for other resume paths.
        kotlin.ResultKt.throwOnFailure(obj);
        EditorUpdate editorUpdate = (EditorUpdate) this.input;
        RemoveBackgroundMainEditorFragment removeBackgroundMainEditorFragment = this.fragment;
        MutableStateFlow progressFlow = removeBackgroundMainEditorFragment.getEditorViewModel().progressState;
        // Reads the current value and swaps in the new one, retrying if another writer changed it
        // in between; because the new value ignores the old one, this acts as a plain set.
        while (true) {
            Object value2 = progressFlow.getValue();
            if (progressFlow.compareAndSet(value2, editorUpdate.progress)) {
                break;
            }
        }
        String str = editorUpdate.savedBitmapPath;
        // A null path keeps the path saved earlier instead of clearing it.
        if (str != null) {
            removeBackgroundMainEditorFragment.getEditorViewModel().savedBitmapPath = str;
        }
        Unit unit = Unit.INSTANCE;
        boolean updateMain = editorUpdate.updateMain;
        Bitmap bitmap2 = editorUpdate.maskBitmap;
        Bitmap bitmap = editorUpdate.editingBitmap;
        // updateMain is checked before reset, so when both are true only this branch runs.
        if (updateMain) {
            RemoveBgEditorViewModel editorViewModel = removeBackgroundMainEditorFragment.getEditorViewModel();
            String str2 = editorUpdate.editingBitmapPath;
            String str3 = editorUpdate.maskBitmapPath;
            Rect rect = editorUpdate.cropRect;
            // The undo entry and the new UI model are recorded only when both bitmaps are present;
            // with either one null, history and UI state stay as they are, but the background
            // state below is still rewritten.
            if (bitmap != null && bitmap2 != null) {
                // The snapshot is taken before the UI model is replaced, so the undo stack keeps
                // the state being left; redo is then cleared because a new edit starts a fresh
                // branch of history.
                EditorParams snapshot = editorViewModel.snapshot(false);
                editorViewModel.undoRedoHistory.undoStack.add(snapshot);
                editorViewModel.undoRedoHistory.redoStack.clear();
                editorViewModel.undoStack = null;
                editorViewModel.redoStack = null;
                MutableStateFlow uiStateFlow = editorViewModel.editorUiState;
                while (true) {
                    Object value3 = uiStateFlow.getValue();
                    // If another writer changed the model between getValue and compareAndSet, the
                    // copy is rebuilt from the newer value, so that writer's fields are kept.
                    if (uiStateFlow.compareAndSet(value3, MainEditorUiModel.copy$default((MainEditorUiModel) value3, bitmap, bitmap2, rect, str2, str3, null, null, false, 224))) {
                        break;
                    }
                }
            }
            // Runs after the branch above whether or not the bitmaps were present.
            MutableStateFlow bgStateFlow = removeBackgroundMainEditorFragment.getBgViewModel().state;
            while (true) {
                Object value4 = bgStateFlow.getValue();
                if (bgStateFlow.compareAndSet(value4, EditorUpdate.copy$default((EditorUpdate) value4, null, null, null, null, null, null, null, null, false, false, null, null, 3583))) {
                    break;
                }
            }
        } else if (editorUpdate.reset) {
            RemoveBgEditorViewModel editorViewModel2 = removeBackgroundMainEditorFragment.getEditorViewModel();
            Bitmap bitmap3 = editorUpdate.editingBitmap;
            String str4 = editorUpdate.editingBitmapPath;
            Bitmap bitmap4 = editorUpdate.maskBitmap;
            String str5 = editorUpdate.maskBitmapPath;
            // Reset empties both stacks instead of pushing a snapshot, so undo cannot go back past
            // the reset.
            editorViewModel2.undoRedoHistory.undoStack.clear();
            editorViewModel2.undoRedoHistory.redoStack.clear();
            editorViewModel2.undoStack = null;
            editorViewModel2.redoStack = null;
            MutableStateFlow uiStateFlow2 = editorViewModel2.editorUiState;
            while (true) {
                Object value5 = uiStateFlow2.getValue();
                // The crop rect argument is null here, while the updateMain branch passes the
                // update's rect.
                if (uiStateFlow2.compareAndSet(value5, MainEditorUiModel.copy$default((MainEditorUiModel) value5, bitmap3, bitmap4, null, str4, str5, null, null, false, 224))) {
                    break;
                }
            }
            // If the binding or the editor view is null, only the view model's history is cleared
            // and the view keeps its own.
            RemoveBackgroundMainEditorBinding removeBackgroundMainEditorBinding = removeBackgroundMainEditorFragment.binding;
            if (removeBackgroundMainEditorBinding != null) {
                RemoveBackgroundEditorView editorView = removeBackgroundMainEditorBinding.editorView;
                if (editorView != null) {
                    // New empty stacks replace the view's undo and redo history, matching the
                    // cleared view-model stacks.
                    editorView.setHistory(new Stack<>(), new Stack<>());
                }
            }
            MutableStateFlow bgStateFlow2 = removeBackgroundMainEditorFragment.getBgViewModel().state;
            while (true) {
                Object value6 = bgStateFlow2.getValue();
                // The copy uses a different mask from the updateMain branch, so a different set of
                // fields is replaced.
                if (bgStateFlow2.compareAndSet(value6, EditorUpdate.copy$default((EditorUpdate) value6, null, null, null, null, null, null, null, null, false, false, null, null, 3839))) {
                    break;
                }
            }
        } else {
            // In the partial branch, each non-null bitmap is written in its own state update, and
            // a null bitmap leaves the current one untouched.
            if (bitmap != null) {
                RemoveBgEditorViewModel editorViewModel3 = removeBackgroundMainEditorFragment.getEditorViewModel();
                String str6 = editorUpdate.editingBitmapPath;
                MutableStateFlow uiStateFlow3 = editorViewModel3.editorUiState;
                while (true) {
                    Object value7 = uiStateFlow3.getValue();
                    // Replaces the editing bitmap and its path in the current model.
                    if (uiStateFlow3.compareAndSet(value7, MainEditorUiModel.copy$default((MainEditorUiModel) value7, bitmap, null, null, str6, null, null, null, false, 246))) {
                        break;
                    }
                }
            }
            if (bitmap2 != null) {
                RemoveBgEditorViewModel editorViewModel4 = removeBackgroundMainEditorFragment.getEditorViewModel();
                String str7 = editorUpdate.maskBitmapPath;
                MutableStateFlow uiStateFlow4 = editorViewModel4.editorUiState;
                while (true) {
                    Object value8 = uiStateFlow4.getValue();
                    // Replaces the mask bitmap and its path in the current model.
                    if (uiStateFlow4.compareAndSet(value8, MainEditorUiModel.copy$default((MainEditorUiModel) value8, null, bitmap2, null, null, str7, null, null, false, 237))) {
                        break;
                    }
                }
            }
            // In this branch the crop rect write always runs, whichever bitmaps were present.
            RemoveBgEditorViewModel editorViewModel5 = removeBackgroundMainEditorFragment.getEditorViewModel();
            Rect rect2 = editorUpdate.cropRect;
            MutableStateFlow uiStateFlow5 = editorViewModel5.editorUiState;
            while (true) {
                Object value9 = uiStateFlow5.getValue();
                if (uiStateFlow5.compareAndSet(value9, MainEditorUiModel.copy$default((MainEditorUiModel) value9, null, null, rect2, null, null, null, null, false, 251))) {
                    break;
                }
            }
        }
        // Returns Unit directly; the body never suspends.
        return unit;
    }
}
