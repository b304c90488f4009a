/*
 * Extends the subscription view model with three values held in MutableStateFlow fields: a
 * selected item starting as null, a loading flag starting false, and an error message starting as
 * null. The first two are also passed to l1_2 objects built over the same flow instance, while the
 * error message gets no such wrapper.
 */
package ls;

import android.content.Context;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.l1_2;
import wo.q1_2;

import app.auth.ApiService;

public final class PopupStateViewModel extends SubscriptionViewModel {

   public final MutableStateFlow selectedItem;
   public final l1_2 selectedItemState;
   public final MutableStateFlow isLoading;
   public final l1_2 isLoadingState;
   public final MutableStateFlow errorMessage;
   public final ApiService apiService;

   public PopupStateViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
      super(appPreferences, billingManager, context, apiService);
      this.apiService = apiService;
      MutableStateFlow selectedItem = q1_2.c(null);
      this.selectedItem = selectedItem;
      this.selectedItemState = new l1_2(selectedItem);

      MutableStateFlow isLoading = q1_2.c(Boolean.FALSE);
      this.isLoading = isLoading;
      this.isLoadingState = new l1_2(isLoading);

      MutableStateFlow errorMessage = q1_2.c(null);
      this.errorMessage = errorMessage;
   }
}
