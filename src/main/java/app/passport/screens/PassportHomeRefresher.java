/*
 * Coroutine body that works on NorviTraHomeComposeActivity's DataStoreRepository, running its
 * refresh action and then its clear action. Both steps run in this fixed order with no suspension,
 * and each runs only while the repository reports itself loaded.
 */
package app.passport.screens;

import datastore.ClearAction;
import datastore.DataStoreRepository;
import datastore.RefreshAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixvelio.app.remove.norvitra.screen.home.NorviTraHomeComposeActivity;

public final class PassportHomeRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NorviTraHomeComposeActivity activity;

   public PassportHomeRefresher(NorviTraHomeComposeActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   public final Continuation create(Object value, Continuation completion) {
      return new PassportHomeRefresher(this.activity, completion);
   }

   public final Object invoke(Object scope, Object completion) {
      return ((PassportHomeRefresher)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      NorviTraHomeComposeActivity activity = this.activity;
      // repository is read through getValue each time it is used, and refreshFlow's value is taken
      // only when isLoaded is true.
      DataStoreRepository repository = (DataStoreRepository)activity.repository.getValue();
      if (repository.isLoaded()) {
         ((RefreshAction)repository.refreshFlow.getValue()).refresh();
      }

      // The repository is fetched and checked again after the refresh, so the clear runs only if
      // the repository still reports loaded once refresh has returned.
      DataStoreRepository reloaded = (DataStoreRepository)activity.repository.getValue();
      if (reloaded.isLoaded()) {
         ((ClearAction)reloaded.clearFlow.getValue()).clear();
      }

      return Unit.INSTANCE;
   }
}
