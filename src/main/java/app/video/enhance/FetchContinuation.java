/*
 * Resumption frame for CaseDispatchCollector.emit. It saves the delivered value in result2, flags
 * label as resumed and calls emit with null and itself so the suspended call continues.
 */
package app.video.enhance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.flow.collect.CaseDispatchCollector;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public final CaseDispatchCollector result;
    public Object result2;

    public FetchContinuation(CaseDispatchCollector collector, Continuation continuation) {
        super(continuation);
        this.result = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result2 = value;
        this.label |= Integer.MIN_VALUE;
        return this.result.emit(null, this);
    }
}
