package ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic;

import android.content.Context;

import androidx.annotation.NonNull;

import app.auth.ApiService;
import app.premium.SubscriptionViewModel;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import ql.w_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.q1_2;

/**
 * Holds whether graphics are loaded, plus a state flow seeded with an initial value; subscription
 * handling comes from the parent class.
 */
public final class InsertGraphicViewModel
        extends SubscriptionViewModel {
    public boolean loaded;
    public final MutableStateFlow state;

    public InsertGraphicViewModel(
            @NonNull AppPreferences preferences,
            @NonNull BillingManager billingManager,
            Context context,
            @NonNull ApiService apiService) {
        super(preferences, billingManager, context, apiService);
        // The flow is created once, so observers always receive the initial value before any
        // update.
        state = q1_2.c(w_2.a);
    }
}
