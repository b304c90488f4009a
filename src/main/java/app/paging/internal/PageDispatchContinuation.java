/*
 * Continuation for JobHolder.tryEnqueue. It stores the resumed result, sets the sign bit of label,
 * and re-enters tryEnqueue with 0, null and itself. The L$ and I$0 fields keep that call's values
 * between suspensions.
 */
package app.paging.internal;

public final class PageDispatchContinuation extends vl.ContinuationImpl {
   public JobHolder L$0;
   public kotlinx.coroutines.Job L$1;
   public ap.a_2 L$2;
   public int I$0;
   public int label;
   public java.lang.Object result;
   public final JobHolder this$0;

   public PageDispatchContinuation(JobHolder holder, tl.Continuation completion) {
      super(completion);
      this.this$0 = holder;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label = (this.label | Integer.MIN_VALUE);
      return this.this$0.tryEnqueue(0, null, this);
   }
}
