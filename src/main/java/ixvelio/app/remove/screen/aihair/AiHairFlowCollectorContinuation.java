/*
 * Continuation for a suspended emit on the case-dispatch collector. On resume it stores the
 * result, flags the label and calls emit again with itself, so emit can continue from the saved
 * state.
 */
package ixvelio.app.remove.screen.aihair;

import app.flow.collect.CaseDispatchCollector;

public final class AiHairFlowCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CaseDispatchCollector collector;
    public int label;
    public Object result;

    public AiHairFlowCollectorContinuation(CaseDispatchCollector caseDispatchCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = caseDispatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, which lets emit tell this re-entry
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
