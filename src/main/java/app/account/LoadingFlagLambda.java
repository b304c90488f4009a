/*
 * Copies a Boolean into the hasSubscription field of the view model's shared UI state and keeps
 * every other field. create stores the received value in a new instance, and invoke runs that
 * instance at once and returns Unit.
 */
package app.account;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean hasSubscription;
   public final ProfileViewModel viewModel;

   public LoadingFlagLambda(ProfileViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LoadingFlagLambda lambda = new LoadingFlagLambda(this.viewModel, completion);
      // Unboxing throws NullPointerException if the value is null, and ClassCastException if it is
      // not a Boolean.
      lambda.hasSubscription = (Boolean) value;
      return lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      boolean booleanValue = (Boolean) p1;
      Continuation completion = (Continuation) p2;
      LoadingFlagLambda lambda = (LoadingFlagLambda) this.create(Boolean.valueOf(booleanValue), completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      boolean hasSubscription = this.hasSubscription;
      MutableStateFlow uiState = this.viewModel.uiState;
      Object value;
      // Mask 55 is 1+2+4+16+32 and leaves only bit 8 clear, so hasSubscription alone is replaced.
      // The compare-and-set is retried until no other writer has changed the state between the
      // read and the write.
      while (!uiState.compareAndSet(value = uiState.getValue(), UiState.copy((UiState) value, null, null, null, hasSubscription, false, null, 55))) {
      }

      return Unit.INSTANCE;
   }
}
