/*
 * Coroutine body that logs the "PASSPORT_MAKER_HOME_COUNTRY_LAUNCH" analytics event with an empty
 * Bundle and then finishes without suspending.
 */
package app.passport.screens;

import analytics.Analytics;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogHomeCountryLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
   public LogHomeCountryLaunch(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * Each run gets a fresh instance with arity 2, whatever arity this one was built with; the
    * value is ignored because the body captures nothing.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new LogHomeCountryLaunch(2, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((LogHomeCountryLaunch)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the coroutine was resumed with a failure, this rethrows it, so the event is logged only
      // on a normal start.
      kotlin.ResultKt.throwOnFailure(result);
      Bundle bundle = new Bundle();
      Analytics.getInstance().logEvent("PASSPORT_MAKER_HOME_COUNTRY_LAUNCH", bundle);
      return Unit.INSTANCE;
   }
}
