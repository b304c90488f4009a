/*
 * Coroutine body that logs the "PASSPORT_MAKER_HOMEPAGE_LAUNCH" analytics event with an empty
 * Bundle and finishes without suspending.
 */
package app.passport.screens;

import analytics.Analytics;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogHomepageLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
   public LogHomepageLaunch(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * Each run gets a fresh instance built with arity 2, whatever this instance's arity was; the
    * value argument is ignored because the body captures nothing.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new LogHomepageLaunch(2, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((LogHomepageLaunch)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown here, so the event is logged only when the coroutine starts
      // normally.
      kotlin.ResultKt.throwOnFailure(result);
      Bundle bundle = new Bundle();
      Analytics.getInstance().logEvent("PASSPORT_MAKER_HOMEPAGE_LAUNCH", bundle);
      return Unit.INSTANCE;
   }
}
