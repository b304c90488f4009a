/*
 * Continuation for onPremiumStatusChanged that records the outcome it is resumed with and
 * re-enters that method with itself and a null first argument.
 */
package app.premium;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
   /**
    * These three are not written in this class; only result and label are set here, on resume.
    */
   public Pair savedPair;
   public SubscriptionViewModel savedViewModel;
   public int savedState;
   public Object result;
   public int label;
   public final SubscriptionViewModel viewModel;

   public SuspendContinuation(SubscriptionViewModel viewModel, Continuation continuation) {
      super(continuation);
      this.viewModel = viewModel;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sets the resume flag and re-enters the suspending call with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.onPremiumStatusChanged(null, this);
   }
}
