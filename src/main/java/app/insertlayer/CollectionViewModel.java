/*
 * View model that extends the subscription view model with a state flow of collection items. It
 * starts loading them as soon as it is constructed, by launching loadCollection in a coroutine in
 * the scope returned by i1_2.f(this).
 */
package app.insertlayer;

import android.content.Context;

import androidx.lifecycle.i1_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.auth.ApiService;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.q1_2;

public final class CollectionViewModel extends SubscriptionViewModel {
    public final MutableStateFlow itemsState;

    public CollectionViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        // Assigned before the launch below, so the flow already holds an empty list when the
        // coroutine, which is handed this, starts.
        itemsState = q1_2.c(EmptyList.INSTANCE);
        BuildersKt.launch(i1_2.f(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadCollectionCoroutineKt.loadCollection(this, continuation));
    }
}
