/*
 * Routes button clicks on the sky wizard screen to one of four handlers, chosen by the variant
 * given at construction. Variant 0 repeats the view model's start-up launches, 1 undoes, 2 redoes,
 * and any other value goes back. Undo and redo move string entries between the view model's
 * undoStack and redoStack. They then replace editorState with a copy that takes its string from
 * ArgumentDelegates.lastElement of the undo stack, and the collector redraws from that copy.
 */
package ixvelio.app.remove.screen.skywizard;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.util.Stack;

import ixvelio.app.remove.norvitra.screen.editor.preview.adjust.constants.PreviewStrings;

import collections.ArgumentDelegates;

import analytics.Analytics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SkyWizardClickListener implements View.OnClickListener {
    public final int variant;
    public final SkyWizardActivity activity;

    public SkyWizardClickListener(SkyWizardActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.variant) {
            case 0:
                onClick_u24lambda_u240(this.activity, v);
                return;
            case 1:
                onClick_u24lambda_u241(this.activity, v);
                return;
            case 2:
                onClick_u24lambda_u242(this.activity, v);
                return;
            default:
                onClick_u24lambda_u243(this.activity, v);
                return;
        }
    }

    /**
     * Launches the same three coroutines as the SkyWizardViewModel constructor, in the view
     * model's scope, so that initial work runs again.
     */
    private static final void onClick_u24lambda_u240(SkyWizardActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SkyWizardViewModel viewModel = this$0.getViewModel();
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ReloadSkyWizard(viewModel, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AiArtViewModel(viewModel, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LayerActionHolder(viewModel, null), 3);
    }

    // Undo: moves the latest entry to the redo stack and shows the previous one.
    private static final void onClick_u24lambda_u241(SkyWizardActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SkyWizardViewModel viewModel = this$0.getViewModel();
        Stack undo = viewModel.undoStack;
        // An empty undo stack leaves both stacks and the state untouched. For example, undo [a, b,
        // c] with redo [] becomes undo [a, b] and redo [c].
        if (!undo.isEmpty()) {
            String last = (String) undo.pop();
            viewModel.redoStack.push(last);
            MutableStateFlow $this$update$iv;
            Object it;
            // compareAndSet retries with the latest value until no other writer has changed
            // editorState in between, so a concurrent slider update is not overwritten.
            do {
                $this$update$iv = viewModel.editorState;
            } while (!$this$update$iv.compareAndSet(it = $this$update$iv.getValue(),
                    SkyWizardUiModel.copy$default((SkyWizardUiModel) it, null, null, null, 0, (String) ArgumentDelegates.lastElement(undo), 0.0F, 0.0F, null, null, false, null, 2031)));
        }

        // The analytics event is logged on every click, including when the stack was empty.
        Bundle params = new Bundle();
        Analytics.getInstance().firebaseAnalytics.zzy(PreviewStrings.undoClickEvent, params);
    }

    // Redo: moves the latest redo entry back to the undo stack and shows it.
    private static final void onClick_u24lambda_u242(SkyWizardActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SkyWizardViewModel viewModel = this$0.getViewModel();
        Stack redo = viewModel.redoStack;
        // Works like undo in reverse: redo [c] with undo [a, b] becomes redo [] and undo [a, b,
        // c]. An empty redo stack changes nothing, but the event is still logged.
        if (!redo.isEmpty()) {
            String last = (String) redo.pop();
            Stack undo = viewModel.undoStack;
            undo.push(last);
            MutableStateFlow $this$update$iv;
            Object it;
            do {
                $this$update$iv = viewModel.editorState;
            } while (!$this$update$iv.compareAndSet(it = $this$update$iv.getValue(),
                    SkyWizardUiModel.copy$default((SkyWizardUiModel) it, null, null, null, 0, (String) ArgumentDelegates.lastElement(undo), 0.0F, 0.0F, null, null, false, null, 2031)));
        }

        Bundle params = new Bundle();
        Analytics.getInstance().firebaseAnalytics.zzy("SKY_EDITOR_CLICK_REDO", params);
    }

    /**
     * Hands the click to the activity's back handling.
     */
    private static final void onClick_u24lambda_u243(SkyWizardActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }
}
