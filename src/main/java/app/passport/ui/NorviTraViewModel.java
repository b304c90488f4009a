/*
 * Keeps passport tier state as one PassportUiState in a MutableStateFlow, starting with PRO
 * selected and no plan or template, then starts LoadPlanStateCoroutine in the view model scope
 * with the billing manager and this instance.
 */
package app.passport.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.auth.ApiService;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import runtime.CoroutineLauncher;

public final class NorviTraViewModel extends SubscriptionViewModel {
    public final MutableStateFlow<PassportUiState> uiState;

    public NorviTraViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        this.uiState = StateFlowKt.MutableStateFlow(new PassportUiState(PassportTier.PRO, null, null));
        // uiState is assigned before the launch call, so it is already set when the coroutine
        // starts.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadPlanStateCoroutine(billingManager, this, null), 3);
    }
}
