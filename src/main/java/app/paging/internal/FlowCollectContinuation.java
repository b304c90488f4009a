/*
 * Continuation for PageEventController.record. It saves the resumed result, sets the sign bit of
 * label, and calls record with null and itself. The L$0 to L$2 fields hold values for that call
 * across suspensions.
 */
package app.paging.internal;

public final class FlowCollectContinuation extends vl.ContinuationImpl {
   public PageEventController L$0;
   public ql.z_2 L$1;
   public ap.d_2 L$2;
   public int label;
   public java.lang.Object result;
   public final PageEventController this$0;

   public FlowCollectContinuation(PageEventController controller, tl.Continuation completion) {
      super(completion);
      this.this$0 = controller;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label = (this.label | Integer.MIN_VALUE);
      return this.this$0.record(null, this);
   }
}
