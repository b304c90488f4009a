/*
 * Subclass of SubscriptionViewModel that adds no behaviour; its constructor hands the four
 * dependencies straight to the parent.
 */
package app.popup;

import android.content.Context;

import app.auth.ApiService;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

public final class PrimaryDialog extends SubscriptionViewModel {
    public PrimaryDialog(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
    }
}
