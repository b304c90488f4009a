/*
 * View model for the hair screen that keeps all its state in one MutableStateFlow of
 * AiHairUiState. The constructor fills in the image path and then starts two coroutines. The other
 * methods either rewrite the state through compare-and-set loops or launch coroutines that load
 * styles or apply the chosen style. selectStyle chains into applySelectedStyle, which launches
 * only when a style is set and nothing is loading.
 */
package ixvelio.app.remove.screen.aihair;

import android.content.Context;

import androidx.lifecycle.i1_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.premium.EditorViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.auth.ApiService;

import ixvelio.app.remove.data.AIHairStyle;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.q1_2;

public final class AiHairViewModel extends EditorViewModel {
    public final MutableStateFlow uiState10;

    public AiHairViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        ql.w_2 emptyList = ql.w_2.a;
        // Initial state: empty style and result lists, an empty path and image id, and every other
        // field null or false.
        AiHairUiState aiHairUiState = new AiHairUiState(emptyList, null, null, emptyList, null, "", "", null, false, false, null, null, false, false);
        MutableStateFlow uiState = q1_2.c(aiHairUiState);
        this.uiState10 = uiState;
        // Retries until the copy is written over an unchanged value.
        while (true) {
            Object value = uiState.getValue();
            // Mask 16351 is 16383 minus 32, so only originalImagePath changes, taking the stored
            // temp image path.
            if (uiState.compareAndSet(value, AiHairUiState.copy$default((AiHairUiState) value, null, null, null, null, AppPreferences.INSTANCE.getTempImagePath(), null, null, false, false, null, null, false, false, 16351))) {
                // Both launches come after the successful state write, so the coroutines start
                // with the path already set.
                BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditorPanelAction(this, null));
                BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessCropResult(this, null));
                return;
            }
        }
    }

    public final void applySelectedStyle() {
        MutableStateFlow uiState = this.uiState10;
        AIHairStyle aIHairStyle = ((AiHairUiState) uiState.getValue()).selectedStyle;
        // Starts a new request only when nothing is loading and a style is selected
        if (((AiHairUiState) uiState.getValue()).progressLoading == null && aIHairStyle != null) {
            // The style is captured at call time and handed to the request, so a later change of
            // selection does not alter this request.
            BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QualityLevel(this, aIHairStyle, null));
        }
    }

    /**
     * The hair screen state, as the activity reads and collects it.
     */
    public final MutableStateFlow<AiHairUiState> getState() {
        return this.uiState10;
    }

    /**
     * Reloads the style list on the view model scope (on resume and from the retry bar).
     */
    public final void loadHairStyles() {
        BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHairStyles(this, null));
    }

    /**
     * Clears the refresh tooltip flag once the screen has shown it.
     */
    public final void onDismissRefreshTooltip() {
        MutableStateFlow uiState = this.uiState10;
        while (true) {
            Object value = uiState.getValue();
            // Mask 16127 replaces only showRefreshTooltip (256), setting it to false.
            if (uiState.compareAndSet(value, AiHairUiState.copy$default((AiHairUiState) value, null, null, null, null, null, null, null, false, false, null, null, false, false, 16127))) {
                return;
            }
        }
    }

    /**
     * Called once the rate-limit dialog is shown: clears retryAfter so the dialog appears once per
     * event, not on every later state emission.
     */
    public final void resetAvailableSaveCount() {
        MutableStateFlow uiState = this.uiState10;
        while (true) {
            Object value = uiState.getValue();
            // Mask 15359 replaces only retryAfter (1024), setting it to null.
            if (uiState.compareAndSet(value, AiHairUiState.copy$default((AiHairUiState) value, null, null, null, null, null, null, null, false, false, null, null, false, false, 15359))) {
                return;
            }
        }
    }

    @Override
    public final String getScreenName() {
        return "hair_ai";
    }

    /**
     * Sets the selection and then applies it right away. Picking the style that is already
     * selected, null included, returns without writing or applying anything.
     */
    public final void selectStyle(AIHairStyle aIHairStyle) {
        MutableStateFlow uiState = this.uiState10;
        if (Intrinsics.areEqual(aIHairStyle, ((AiHairUiState) uiState.getValue()).selectedStyle)) {
            return;
        }
        while (true) {
            Object value = uiState.getValue();
            // Mask 16379 is 16383 minus 4, so only selectedStyle is replaced.
            if (uiState.compareAndSet(value, AiHairUiState.copy$default((AiHairUiState) value, null, aIHairStyle, null, null, null, null, null, false, false, null, null, false, false, 16379))) {
                applySelectedStyle();
                return;
            }
        }
    }

    /**
     * Marks an error: mask 15743 is 16383 minus 128 and 512, so progressLoading becomes null and
     * hasError becomes true.
     */
    public static final void showError(AiHairViewModel aiHairViewModel) {
        MutableStateFlow uiState = aiHairViewModel.uiState10;
        while (true) {
            Object value = uiState.getValue();
            if (uiState.compareAndSet(value, AiHairUiState.copy$default((AiHairUiState) value, null, null, null, null, null, null, null, false, true, null, null, false, false, 15743))) {
                return;
            }
        }
    }
}
