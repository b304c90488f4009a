/*
 * Resumption frame for CaseDispatchCollector.emit. It records the delivered value, sets the
 * resumption flag in label and re-enters emit with a null value and itself as the continuation.
 */
package app.video.enhance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.flow.collect.CaseDispatchCollector;

public final class CollectRetryContinuation extends ContinuationImpl {
    public int label;
    public final CaseDispatchCollector result;
    public Object result2;

    public CollectRetryContinuation(CaseDispatchCollector collector, Continuation continuation) {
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
