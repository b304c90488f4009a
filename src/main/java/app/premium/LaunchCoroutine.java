/*
 * Suspend block that takes a CoroutineScope as its first argument and starts an ErrorFlowCollector
 * block for the activity in that scope. invoke builds a fresh copy via create to hold the scope
 * and runs it at once. invokeSuspend returns Unit right after the launch call.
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

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final BaseDialogActivity activity;

   public LaunchCoroutine(BaseDialogActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation continuation) {
      LaunchCoroutine coroutine = new LaunchCoroutine(this.activity, continuation);
      coroutine.value = value;
      return coroutine;
   }

   public final Object invoke(Object scope, Object continuation) {
      LaunchCoroutine coroutine = (LaunchCoroutine)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // value is cast to CoroutineScope here, so invoking with any other first argument throws
      // ClassCastException.
      CoroutineLauncher.launch((CoroutineScope)this.value, null, null, new ErrorFlowCollector(this.activity, null), 3);
      return Unit.INSTANCE;
   }
}
