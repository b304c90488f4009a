/*
 * Continuation for PageEventController.currentEvents. It saves the result, sets the sign bit of
 * label, and calls currentEvents again with itself. The L$0 and L$1 fields keep that call's values
 * between suspensions.
 */
package app.paging.internal;

public final class SourceCollectContinuation extends vl.ContinuationImpl {
   public PageEventController L$0;
   public ap.d_2 L$1;
   public int label;
   public java.lang.Object result;
   public final PageEventController this$0;

   public SourceCollectContinuation(PageEventController controller, tl.Continuation completion) {
      super(completion);
      this.this$0 = controller;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label = (this.label | Integer.MIN_VALUE);
      return this.this$0.currentEvents(this);
   }
}
