/*
 * Continuation for JobHolder.onFinish. It stores the resumed result, marks label with its sign
 * bit, and calls onFinish with a null job and itself. The L$0 to L$2 fields carry that call's
 * values across suspension.
 */
package app.paging.internal;

public final class RefreshContinuation extends vl.ContinuationImpl {
   public JobHolder L$0;
   public kotlinx.coroutines.Job L$1;
   public ap.d_2 L$2;
   public int label;
   public java.lang.Object result;
   public final JobHolder this$0;

   public RefreshContinuation(JobHolder holder, tl.Continuation completion) {
      super(completion);
      this.this$0 = holder;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label = (this.label | Integer.MIN_VALUE);
      return this.this$0.onFinish((kotlinx.coroutines.Job) null, this);
   }
}
