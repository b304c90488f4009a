/*
 * Wraps a BooleanCallback as a two-argument suspend block. invoke copies the block through create,
 * keeping the first argument in value, then runs invokeSuspend. invokeSuspend passes that value
 * straight to the callback and completes with Unit.
 */
package app.premium;

import com.bumptech.glide.ResultUtils;

import callbacks.BooleanCallback;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallbackInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only on the copy made by create; the instance built by the constructor leaves it null.
    */
   public Object value;
   public final BooleanCallback $callback;

   public CallbackInvokeCoroutine(BooleanCallback callback, Continuation continuation) {
      super(2, continuation);
      this.$callback = callback;
   }

   public final Continuation create(Object value, Continuation continuation) {
      CallbackInvokeCoroutine coroutine = new CallbackInvokeCoroutine(this.$callback, continuation);
      coroutine.value = value;
      return coroutine;
   }

   public final Object invoke(Object value, Object continuation) {
      CallbackInvokeCoroutine coroutine = (CallbackInvokeCoroutine)this.create(value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      Object value = this.value;
      // The value is handed over without a cast, so its type is whatever the caller of invoke
      // supplied.
      this.$callback.invoke(value);
      return Unit.INSTANCE;
   }
}
