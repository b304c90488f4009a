/*
 * Continuation for EventCollector.emit. On resume it stores the result, sets the sign bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package app.paging.internal;

public final class EmitContinuation extends vl.ContinuationImpl {
   public int label;
   public java.lang.Object result;
   public final EventCollector this$0;

   public EmitContinuation(EventCollector collector, tl.Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label = (this.label | Integer.MIN_VALUE);
      return this.this$0.emit((java.lang.Object)null, this);
   }
}
