/*
 * Keeps the suspended state of the clear worker's `doWork`: the step label, the last resumed
 * result and the worker. On resume it stores the result, sets the sign bit of `label`, and calls
 * `doWork` again with itself so the work continues from that state.
 */
package video.upload;

import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoClearWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearWorkerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final EnhanceVideoClearWorker worker;

   public ClearWorkerContinuation(EnhanceVideoClearWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // `doWork` reads `result` on re-entry, so it is stored before the call.
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
