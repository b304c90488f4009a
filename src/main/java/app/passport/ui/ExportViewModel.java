/*
 * Keeps export-screen state as one SavedImagesUiState in a MutableStateFlow, then starts a
 * PulseFlagCoroutine in the view model scope with this instance.
 */
package app.passport.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.auth.ApiService;
import app.lifecycle.IxveLioPrefs;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import runtime.CoroutineLauncher;

public final class ExportViewModel extends SubscriptionViewModel {
    public final MutableStateFlow<SavedImagesUiState> uiState;

    public ExportViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        // The pro flag is read from IxveLioPrefs once, here. The saved URIs, ratio, dpi and size
        // start null, showSavedMessage starts false and extension starts as JPEG.
        this.uiState = StateFlowKt.MutableStateFlow(new SavedImagesUiState(IxveLioPrefs.isProUser(), null, null, null, null, null, false, null, null, "JPEG", null));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PulseFlagCoroutine(this, null), 3);
    }
}
