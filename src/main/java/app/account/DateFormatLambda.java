/*
 * Formats a timestamp as a day/month/year string and stores it as expiredDate in the view model's
 * shared UI state, leaving the other fields untouched. create builds a fresh instance that carries
 * the number it receives as timestamp. invoke runs that instance's body straight away and returns
 * Unit, so the work finishes without suspending.
 */
package app.account;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DateFormatLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public long timestamp;
   public final ProfileViewModel viewModel;

   public DateFormatLambda(ProfileViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DateFormatLambda lambda = new DateFormatLambda(this.viewModel, completion);
      // Any Number is accepted and narrowed with longValue before it is stored.
      lambda.timestamp = ((Number) value).longValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      long longValue = ((Number) p1).longValue();
      Continuation completion = (Continuation) p2;
      DateFormatLambda lambda = (DateFormatLambda) this.create(Long.valueOf(longValue), completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      long timestamp = this.timestamp;
      String expiredDate = null;
      try {
         // SimpleDateFormat reads the Long as milliseconds since the epoch. If formatting throws,
         // expiredDate stays null and null is written to the state.
         expiredDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Long(timestamp));
      } catch (Exception e) {
      }

      MutableStateFlow uiState = this.viewModel.uiState;
      Object value;
      // Mask 59 is 1+2+8+16+32, so every field except expiredDate (bit 4) keeps its current value.
      // If another writer changed the state between the read and the write, the loop reads again
      // and retries, so no concurrent update is lost.
      while (!uiState.compareAndSet(value = uiState.getValue(), UiState.copy((UiState) value, null, null, expiredDate, false, false, null, 59))) {
      }

      return Unit.INSTANCE;
   }
}
