/*
 * Continuation for SnapshotHolder.withState. It records the resumed result, sets the sign bit of
 * label, and re-enters withState with itself. L$0 to L$2 keep the holder, state and ap.d_2 values
 * across suspensions.
 */
package app.paging.internal;

public final class StreamContinuation extends vl.ContinuationImpl {
   public SnapshotHolder L$0;
   public SnapshotState L$1;
   public ap.d_2 L$2;
   public int label;
   public java.lang.Object result;
   public final SnapshotHolder this$0;

   public StreamContinuation(SnapshotHolder holder, tl.Continuation completion) {
      super(completion);
      this.this$0 = holder;
   }

   @Override
   public final java.lang.Object invokeSuspend(java.lang.Object result) {
      this.result = result;
      this.label = (this.label | Integer.MIN_VALUE);
      return this.this$0.withState(this);
   }
}
