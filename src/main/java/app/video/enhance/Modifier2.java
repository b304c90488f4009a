/*
 * View model for the enhancer built on SubscriptionViewModel. When it is cleared, it enqueues a
 * one-time EnhanceVideoClearWorker through WorkScheduler using its context, so cleanup runs as
 * background work after the view model is gone.
 */
package app.video.enhance;

import android.content.Context;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.auth.ApiService;

import scheduling.WorkScheduler;

import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker;

public final class Modifier2 extends SubscriptionViewModel {
    @Override
    public final void onCleared() {
        WorkScheduler.getInstance(this.context).enqueue(new androidx.work.v_2(EnhanceVideoClearWorker.class).a());
    }

    public Modifier2(AppPreferences appPrefs, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPrefs, billingManager, context, apiService);
    }
}
