/*
 * Continuation frame for RemoveObjectViewModel.emitEraseResult. It keeps the view model, the value
 * it was resumed with and the label holding the resume point. On resumption it re-enters that
 * function with itself as the continuation.
 */
package app.remove.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
   public RemoveObjectViewModel owner;
   public final RemoveObjectViewModel repository;
   public Object result;
   public int label;

   public RepositoryContinuation(RemoveObjectViewModel repository, Continuation continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the continuation as resumed so the suspend function continues from its saved state
      this.label |= Integer.MIN_VALUE;
      return RemoveObjectViewModel.emitEraseResult(this.repository, null, null, false, false, this);
   }
}
