/*
 * One click listener class serves two buttons of the hair activity, and type picks the action.
 * Type 0 asks the view model to apply the currently selected style. Any other type resets the
 * generated results in the state and then clears the style selection.
 */
package ixvelio.app.remove.screen.aihair;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AiHairClickListener implements View.OnClickListener {
    public final int type;
    public final AiHairActivity activity;

    public AiHairClickListener(AiHairActivity aiHairActivity, int type) {
        this.type = type;
        this.activity = aiHairActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AiHairActivity aiHairActivity = this.activity;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(aiHairActivity, "this$0");
                AiHairViewModel viewModel = aiHairActivity.getViewModel();
                viewModel.applySelectedStyle();
                return;
            default:
                Intrinsics.checkNotNullParameter(aiHairActivity, "this$0");
                AiHairViewModel viewModel2 = aiHairActivity.getViewModel();
                MutableStateFlow uiState = viewModel2.uiState10;
                // Compare-and-set retry loop: if another writer changes the state between the read
                // and the write, the copy is rebuilt from the fresh value.
                while (true) {
                    Object value = uiState.getValue();
                    // Clears the results and the current result, then deselects the style
                    if (uiState.compareAndSet(value, AiHairUiState.copy$default((AiHairUiState) value, null, null, ql.w_2.a, null, null, null, null, false, false, null, null, false, false, 16359))) {
                        // Runs only after the state write succeeds. selectStyle(null) returns at
                        // once when nothing is selected; otherwise it clears the selection and
                        // calls applySelectedStyle, which launches nothing without a style.
                        viewModel2.selectStyle(null);
                        return;
                    }
                }
        }
    }
}
