/*
 * Settings view model that adds a login state flow to the subscription view model and loads the
 * daily limits as soon as it is constructed.
 */
package app.setting;

import android.content.Context;

import app.auth.ApiService;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

public final class SettingViewModel extends SubscriptionViewModel {

    /**
     * Starts logged out with no user name; the settings click listener reads its current value to
     * choose between the login and account screens.
     */
    public final MutableStateFlow uiStateFlow3 = StateFlowKt.MutableStateFlow(new UiState(false, null));


    public SettingViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        loadDailyLimits();
    }

}
