/*
 * Keeps the suspended state of the upload worker's `doWork`: the step label, the last resumed
 * result, and the `pendingPath` and `uploadWorker` fields, which are not set in this class. On
 * resume it stores the result, marks `label` and hands itself back to `doWork`.
 */
package video.upload;

import ixvelio.app.remove.screen.video.enhance.worker.EnhanceVideoUploadWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadWorkerContinuation extends ContinuationImpl {
   public int label;
   public String pendingPath;
   public Object result;
   public EnhanceVideoUploadWorker uploadWorker;
   public final EnhanceVideoUploadWorker worker;

   public UploadWorkerContinuation(EnhanceVideoUploadWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored first so `doWork` can read the resumed value when it re-enters.
      this.result = result;
      // flags the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
