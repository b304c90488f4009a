/*
 * Continuation that CaseDispatchCollector.emit uses to suspend. label and result hold the state
 * that emit saved, and invokeSuspend stores the resumed value and calls emit again with this
 * object, so that it picks up where it stopped.
 */
package app.passport.screens;

import app.flow.collect.CaseDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseDispatchCollector collector;

   public FlowCollectContinuation(CaseDispatchCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption of the suspended emit.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
