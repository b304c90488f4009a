/*
 * Continuation that lets CaseDispatchCollector.emit suspend and be resumed: on resume,
 * invokeSuspend records the delivered result, sets the top bit of label and calls emit again with
 * this same continuation.
 */
package app.background;

import app.flow.collect.CaseDispatchCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public final CaseDispatchCollector collector;
    public Object result;

    public FlowCollectContinuation(CaseDispatchCollector caseDispatchCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
