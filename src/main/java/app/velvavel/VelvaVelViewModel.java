/*
 * Subscription-aware view model for the removal screen; it owns the UiState flow that the
 * coroutines and screens read and update, plus an environment object.
 */
package app.velvavel;

import android.content.Context;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.auth.ApiService;

public final class VelvaVelViewModel extends SubscriptionViewModel {
    public final VelvaVelEnvironment environment;
    public final MutableStateFlow<UiState> uiState;

    public VelvaVelViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService, VelvaVelEnvironment velvaVelEnvironment) {
        super(appPreferences, billingManager, context, apiService);
        this.environment = velvaVelEnvironment;
        // Starts with no bitmap, null detected objects, an empty id list and every flag false.
        this.uiState = StateFlowKt.MutableStateFlow(new UiState(null, null, EmptyList.INSTANCE, false, false, false, false));
    }
}
