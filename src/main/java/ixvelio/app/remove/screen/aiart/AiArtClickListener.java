/*
 * Click handler shared by two AI art screen controls; the action code fixed at construction picks
 * the work. Code 0 asks the view model to load the selected style. Any other code clears the
 * results and then deselects the style.
 */
package ixvelio.app.remove.screen.aiart;

import android.view.View;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class AiArtClickListener implements View.OnClickListener {
    public final int action;
    public final AiArtActivity activity;

    public AiArtClickListener(AiArtActivity aiArtActivity, int i) {
        this.action = i;
        this.activity = aiArtActivity;
    }

    @Override
    public final void onClick(View view) {
        AiArtActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getViewModel().loadSelectedStyle();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AiArtViewModel viewModel = activity.getViewModel();
                MutableStateFlow state = viewModel.state;
                // Clears the results and the current result before deselecting the style.
                while (true) {
                    Object value = state.getValue();
                    // Mask 8167 is 8191 minus 8 and 16, so only results and currentResult take the
                    // passed empty list and null. If another writer changed the state in between,
                    // compareAndSet fails and the loop retries with the fresh value.
                    if (state.compareAndSet(value, AiArtUiState.copy$default((AiArtUiState) value, null, null, null, EmptyList.INSTANCE, null, null, null, null, false, false, null, false, false, 8167))) {
                        break;
                    }
                }
                // With a style selected, this stores null and calls loadSelectedStyle, which then
                // launches nothing because no style is set. With no style selected it returns at
                // once.
                viewModel.selectStyle(null);
                return;
        }
    }
}
