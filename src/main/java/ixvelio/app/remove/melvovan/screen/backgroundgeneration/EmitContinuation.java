/*
 * Resume point for CaseDispatchCollector.emit. On resume it stores the incoming result, sets the
 * top bit of label while keeping its lower bits, and re-enters emit with a null value and itself
 * as the continuation.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import app.flow.collect.CaseDispatchCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CaseDispatchCollector collector;

    public EmitContinuation(CaseDispatchCollector caseDispatchCollector, Continuation continuation) {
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
