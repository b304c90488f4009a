/*
 * Suspend block that takes a CoroutineScope as its first argument and starts a SettingViewModel
 * block for the activity in that scope. invoke copies the block through create, keeping the scope
 * in value, and runs the copy straight away. It returns Unit right after the launch call.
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

public final class ScopeLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;
   public final BaseDialogActivity activity;

   public ScopeLaunchCoroutine(BaseDialogActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation continuation) {
      ScopeLaunchCoroutine coroutine = new ScopeLaunchCoroutine(this.activity, continuation);
      coroutine.value = value;
      return coroutine;
   }

   public final Object invoke(Object scope, Object continuation) {
      ScopeLaunchCoroutine coroutine = (ScopeLaunchCoroutine)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // The first argument must be a CoroutineScope or this cast throws ClassCastException. The
      // activity passes unchanged from every copy into the launched block.
      CoroutineScope scope = (CoroutineScope)this.value;
      CoroutineLauncher.launch(scope, null, null, new SettingViewModel(this.activity, null), 3);
      return Unit.INSTANCE;
   }
}
