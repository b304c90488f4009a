/*
 * Continuation passed to DispatchingCollector.emit; it keeps the outcome it is resumed with in
 * result before the re-entry.
 */
package app.premium;

import app.flow.DispatchingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * The collector whose emit is re-entered; emit gets a null value on each re-entry.
    */
   public final DispatchingCollector collector;

   public EmitContinuation(DispatchingCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sets the resume flag and re-enters emit with this continuation
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
