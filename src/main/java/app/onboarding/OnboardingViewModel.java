package app.onboarding;

import android.content.Context;
import android.os.Bundle;

import com.mbridge.msdk.foundation.same.a.ODmC.Wfgp;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.auth.ApiService;

import analytics.Analytics;

import wo.MutableValueFlow;
import wo.ValueFlows;

public final class OnboardingViewModel extends SubscriptionViewModel {

    /**
     * No service is chosen at first and goNext is false.
     */
    public final MutableValueFlow uiState =
            ValueFlows.mutableOf(new ServiceSelectionState(null, false));

    public OnboardingViewModel(AppPreferences appPreferences, BillingManager backgroundService, Context context, ApiService apiProvider) {
        super(appPreferences, backgroundService, context, apiProvider);

        // Logs one analytics event per view model instance, with an empty bundle.
        Analytics.getInstance().client
                .zzy(Wfgp.pPKVrUFzA, new Bundle());
    }
}
