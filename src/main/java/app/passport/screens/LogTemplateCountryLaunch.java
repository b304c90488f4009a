/*
 * Coroutine body that logs the "PASSPORT_MAKER_TEMPLATE_SELECT_COUNTRY_LAUNCH" analytics event
 * with an empty Bundle and returns without suspending.
 */
package app.passport.screens;

import analytics.Analytics;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogTemplateCountryLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
   public LogTemplateCountryLaunch(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * A fresh instance is made for every run, always with arity 2; the value argument is dropped
    * because the body captures no state.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new LogTemplateCountryLaunch(2, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((LogTemplateCountryLaunch)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // This rethrows when the coroutine was resumed with a failure, so the event is logged only
      // on a normal start.
      kotlin.ResultKt.throwOnFailure(result);
      Bundle bundle = new Bundle();
      Analytics.getInstance().logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_COUNTRY_LAUNCH", bundle);
      return Unit.INSTANCE;
   }
}
