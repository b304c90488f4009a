/*
 * Suspend block that takes a CoroutineScope as its first argument and starts a
 * LayerEditorViewModel block in that scope, carrying the configured delay and the subscription
 * view model. invoke makes a fresh copy through create to hold the scope and runs it at once. It
 * returns Unit right after the launch call.
 */
package app.premium;

import com.bumptech.glide.ResultUtils;

import gk.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayedLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   /**
    * Carried unchanged into every copy made by create and into the launched block.
    */
   public final long $delayMillis;
   public final SubscriptionViewModel viewModel;

   public DelayedLaunchCoroutine(long delayMillis, SubscriptionViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.$delayMillis = delayMillis;
      this.viewModel = viewModel;
   }

   public final Continuation create(Object value, Continuation continuation) {
      DelayedLaunchCoroutine coroutine = new DelayedLaunchCoroutine(this.$delayMillis, this.viewModel, continuation);
      coroutine.value = value;
      return coroutine;
   }

   public final Object invoke(Object scope, Object continuation) {
      DelayedLaunchCoroutine coroutine = (DelayedLaunchCoroutine)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // The first argument to invoke must be a CoroutineScope, or this cast throws
      // ClassCastException.
      CoroutineScope scope = (CoroutineScope)this.value;
      long delayMillis = this.$delayMillis;
      CoroutineLauncher.launch(scope, null, null, new LayerEditorViewModel(delayMillis, this.viewModel, null), 3);
      return Unit.INSTANCE;
   }
}
