package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import app.flow.collect.CaseDispatchCollector;

import continuations.ContinuationHandle;

import coroutines.BaseContinuation;

/**
 * Continuation for the collector's emit; setting the sign bit of label marks that this is a
 * resumed call, not a fresh one.
 */
public final class EmitContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final CaseDispatchCollector collector;

    public EmitContinuation(CaseDispatchCollector caseDispatchCollector, ContinuationHandle continuation) {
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
