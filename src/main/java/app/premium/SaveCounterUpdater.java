/*
 * Suspend block that takes a SaveCounter, stores it in the view model and recomputes the remaining
 * daily uses in the subscription info flow. Premium users get a counter of two nulls. Other users
 * get, for enhance video and for editor preview, the configured daily limit minus the recorded
 * uses. The flow is written with a compareAndSet loop, so a concurrent writer forces a retry
 * rather than being overwritten.
 */
package app.premium;

import com.bumptech.glide.ResultUtils;

import ixvelio.app.remove.data.DailyLimitUsageConfig;
import ixvelio.app.remove.data.SaveCounter;

import app.editor.models.AvailableSavingCounter;
import app.lifecycle.PremiumPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveCounterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object saveCounter;
   public final SubscriptionViewModel viewModel;

   public SaveCounterUpdater(SubscriptionViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      SaveCounterUpdater updater = new SaveCounterUpdater(this.viewModel, continuation);
      updater.saveCounter = value;
      return updater;
   }

   public final Object invoke(Object value, Object continuation) {
      SaveCounterUpdater updater = (SaveCounterUpdater)this.create(value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // The argument must be a SaveCounter or this cast fails. A null counter throws once a
      // configured limit needs its counts.
      SaveCounter counter = (SaveCounter)this.saveCounter;
      SubscriptionViewModel viewModel = this.viewModel;
      // Stored once, before the loop, so retries of the loop do not repeat it.
      viewModel.setSaveCounter(counter);
      MutableStateFlow subscriptionInfo;
      Object current;
      AvailableSavingCounter updated;
      do {
         subscriptionInfo = viewModel._subscriptionInfo;
         current = subscriptionInfo.getValue();
         Integer remainingPreview = null;
         // Premium status is checked on every pass of the loop, so a retry uses the current
         // status.
         if (PremiumPrefs.isPremium()) {
            updated = new AvailableSavingCounter(null, null);
         } else {
            // remaining uses are the daily limit minus the recorded uses; a missing limit leaves them null
            Lazy dailyLimitConfig = viewModel.dailyLimitConfig;
            Number enhanceVideoLimit = ((DailyLimitUsageConfig)dailyLimitConfig.getValue()).getEnhanceVideo();
            int usedPreview = 0;
            Integer remainingEnhanceVideo;
            if (enhanceVideoLimit != null) {
               int limit = enhanceVideoLimit.intValue();
               Integer usedEnhanceVideo = counter.getEnhanceVideo();
               // A missing used count is taken as 0: a limit of 5 with 2 used gives 3, and with no
               // used count gives 5. The result goes negative if uses exceed the limit.
               remainingEnhanceVideo = limit - (usedEnhanceVideo != null ? usedEnhanceVideo.intValue() : 0);
            } else {
               remainingEnhanceVideo = null;
            }

            Number editorPreviewLimit = ((DailyLimitUsageConfig)dailyLimitConfig.getValue()).getEditorPreview();
            if (editorPreviewLimit != null) {
               int limit = editorPreviewLimit.intValue();
               Integer usedEditorPreview = counter.getEditorPreview();
               if (usedEditorPreview != null) {
                  usedPreview = usedEditorPreview;
               }

               // Same rule as enhance video: a limit of 10 with 10 used gives 0.
               remainingPreview = limit - usedPreview;
            }

            updated = new AvailableSavingCounter(remainingEnhanceVideo, remainingPreview);
         }
      } while(!subscriptionInfo.compareAndSet(current, updated));

      return Unit.INSTANCE;
   }
}
