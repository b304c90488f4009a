/*
 * Holds background detection state on top of the subscription view model, keeping two mutable
 * state flows built from null and the background repository. Only the first flow is wrapped into
 * `state`.
 */
package app.background.detection;

import android.content.Context;

import app.auth.ApiService;

import app.data.BackgroundRepository;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.l1_2;
import wo.q1_2;

public final class BackgroundDetectionViewModel extends SubscriptionViewModel {
   public final MutableStateFlow mutableState = q1_2.c(null);
   public final l1_2 state;
   public final MutableStateFlow mutableSecondaryState = q1_2.c(null);
   public final BackgroundRepository repository;

   public BackgroundDetectionViewModel(BackgroundRepository repository, AppPreferences preferences, BillingManager billingManager, Context context, ApiService apiService) {
      super(preferences, billingManager, context, apiService);
      this.repository = repository;
      // Field initializers run after `super(...)` and before this body, so `mutableState` already
      // holds its flow when `state` is built from it.
      this.state = new l1_2(this.mutableState);
   }
}
