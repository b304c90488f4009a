/*
 * Base view model for editor screens. It turns the subscription info flow into a remainingCount
 * state flow and answers whether credits have run out. Subclasses only supply their screen name.
 */
package app.premium;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.serialization.ActionsHelper;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.auth.ApiService;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import wo.TransformedFlow;

public abstract class EditorViewModel extends SubscriptionViewModel {
   public final StateFlow remainingCount;

   public EditorViewModel(AppPreferences bitmapHandler, BillingManager subscriptionRepository, Context context, ApiService call) {
      super(bitmapHandler, subscriptionRepository, context, call);
      Intrinsics.checkNotNullParameter(bitmapHandler, "bitmapHandler");
      Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(call, "call");
      MutableStateFlow subscriptionInfo = this._subscriptionInfo;
      // Eager sharing starts collecting in the view model scope at once, so remainingCount stays
      // current before anyone observes it. It holds 0 until the transformed flow first emits.
      SharingStarted started = SharingStarted.Companion.getEagerly();
      TransformedFlow flow = new TransformedFlow(subscriptionInfo, this, 3);
      this.remainingCount = FlowKt.stateIn(flow, ViewModelKt.getViewModelScope(this), started, 0);
   }

   public abstract String getScreenName();

   /**
    * A count of 0 or below gives true before the ActionsHelper.isTrue check: 0 or -1 give true,
    * and 3 gives false. A null count passes null to that check.
    */
   public final boolean isOutOfCredits() {
      Number count = (Number)this.remainingCount.getValue();
      Boolean outOfCredits = null;
      if (count != null) {
         boolean isEmpty;
         if (count.intValue() <= 0) {
            isEmpty = true;
         } else {
            isEmpty = false;
         }

         outOfCredits = isEmpty;
      }

      return ActionsHelper.isTrue(outOfCredits);
   }
}
