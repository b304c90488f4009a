/*
 * A coroutine lambda that takes a new save count and writes it into EditBackgroundViewModel's
 * state flow, keeping every other field of the current EditBackgroundUiModel. create binds the
 * incoming value to a fresh instance, and invoke runs that instance's body straight away. The body
 * never suspends, so one call completes the update.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The Integer count for this run, set by create. A null count is passed through as a null
    * availableSaveCount.
    */
   public Object L$1;
   public final EditBackgroundViewModel this$0;

   public SaveCountUpdater(EditBackgroundViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SaveCountUpdater updater = new SaveCountUpdater(this.this$0, completion);
      updater.L$1 = value;
      return updater;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SaveCountUpdater updater = (SaveCountUpdater) this.create((Integer) p1, (Continuation) p2);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // The body's return value is dropped, and Unit is returned.
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the lambda was resumed with a failure, this rethrows it before state is touched.
      kotlin.ResultKt.throwOnFailure($result);
      Integer count = (Integer) this.L$1;
      MutableStateFlow state = this.this$0.state;
      Object expected;
      EditBackgroundUiModel current;
      // Retry until the new save count is stored atomically.
      do {
         Object value;
         expected = value = state.getValue();
         current = (EditBackgroundUiModel) value;
      } while (!state.compareAndSet(expected, EditBackgroundUiModel.copy$default(current, null, null, 0, null, 0.0F, 0.0F, null, null, false, null, null, count, 2047)));
      return kotlin.Unit.INSTANCE;
   }
}
