package app.onboarding;

import android.content.Context;
import android.os.Bundle;

import com.mbridge.msdk.foundation.same.a.ODmC.Wfgp;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.auth.ApiService;

import analytics.Analytics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OnboardingViewModel extends SubscriptionViewModel {

    /**
     * No service is chosen at first and goNext is false.
     */
    public final MutableStateFlow<ServiceSelectionState> uiState =
            StateFlowKt.MutableStateFlow(new ServiceSelectionState(null, false));

    public OnboardingViewModel(AppPreferences appPreferences, BillingManager backgroundService, Context context, ApiService apiProvider) {
        super(appPreferences, backgroundService, context, apiProvider);

        // Logs one analytics event per view model instance, with an empty bundle.
        Analytics.getInstance().client
                .zzy(Wfgp.pPKVrUFzA, new Bundle());
    }

    /** A survey item was chosen; ServiceModeSetter holds the steps (select, go on 200 ms later, log). */
    public final void selectService(String service) {
        new ServiceModeSetter(1, this, OnboardingViewModel.class, "selectService", "selectService(Ljava/lang/String;)V", 0).invoke(service);
    }

    /** The top button: the flow goes on with the service selected so far (none gives the default). */
    public final void waitForAdsClicks() {
        Object value;
        do {
            value = uiState.getValue();
        } while (!uiState.compareAndSet((ServiceSelectionState) value, ServiceSelectionState.copy((ServiceSelectionState) value, null, true, 1)));
    }
}
