/*
 * Suspend block that receives a Boolean. When it is true, the block clears the remaining-use
 * counter held in the view model's subscription info flow; a false value leaves the flow
 * untouched.
 */
package app.premium;

import app.editor.models.AvailableSavingCounter;

import com.bumptech.glide.ResultUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetUsageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean shouldReset;
   public final SubscriptionViewModel viewModel;

   public ResetUsageCollector(SubscriptionViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      ResetUsageCollector collector = new ResetUsageCollector(this.viewModel, continuation);
      // The argument is unboxed into the boolean field, so a null or non-Boolean value throws
      // here.
      collector.shouldReset = (Boolean)value;
      return collector;
   }

   public final Object invoke(Object value, Object continuation) {
      ResetUsageCollector collector = (ResetUsageCollector)this.create(value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      if (this.shouldReset) {
         MutableStateFlow subscriptionInfo = this.viewModel._subscriptionInfo;
         Object current;
         AvailableSavingCounter counter;
         // compareAndSet retry loop: it rereads the current value and tries to put a counter of
         // two nulls in its place. If another writer changes the flow between the read and the
         // set, the loop tries again instead of overwriting that change.
         do {
            current = subscriptionInfo.getValue();
            counter = (AvailableSavingCounter)current;
            counter = new AvailableSavingCounter((Integer)null, (Integer)null);
         } while(!subscriptionInfo.compareAndSet(current, counter));
      }

      return Unit.INSTANCE;
   }
}
