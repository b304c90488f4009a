/*
 * Result-screen view model that adds an environment and a uiState flow to SubscriptionViewModel.
 * The flow starts from PreviewState(null, null, false); SaveResultCoroutine reads its afterImage
 * field and saves it only when present.
 */
package app.velvavel;

import android.content.Context;

import app.auth.ApiService;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;

public final class VelvaVelResultViewModel extends SubscriptionViewModel {
    public final VelvaVelEnvironment environment;
    public final MutableStateFlow<PreviewState> uiState;

    public VelvaVelResultViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService, VelvaVelEnvironment velvaVelEnvironment) {
        super(appPreferences, billingManager, context, apiService);
        this.environment = velvaVelEnvironment;
        this.uiState = StateFlowFactory.create(new PreviewState(null, null, false));
    }
}
