/*
 * Coroutine body that logs the "PASSPORT_MAKER_TEMPLATE_SELECT_LAUNCH" analytics event with an
 * empty Bundle and completes without suspending.
 */
package app.passport.screens;

import analytics.Analytics;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LogTemplateSelectLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
   public LogTemplateSelectLaunch(int arity, Continuation completion) {
      super(arity, completion);
   }

   /**
    * Every run uses a new instance created with arity 2, whatever arity this one got; the value
    * argument is unused since nothing is captured.
    */
   public final Continuation create(Object value, Continuation completion) {
      return new LogTemplateSelectLaunch(2, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((LogTemplateSelectLaunch)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume is rethrown here, so logging happens only when the coroutine starts
      // normally.
      kotlin.ResultKt.throwOnFailure(result);
      Bundle bundle = new Bundle();
      Analytics.getInstance().logEvent("PASSPORT_MAKER_TEMPLATE_SELECT_LAUNCH", bundle);
      return Unit.INSTANCE;
   }
}
