/*
 * Holds the suspended state of HandleErrorFunction.emit: the collector, a pending value, the last
 * result and a label. On resume it stores the result, sets the sign bit of label and calls emit
 * again with a null value, passing itself as the continuation.
 */
package app.anchors;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public HandleErrorFunction collector;
    public Object value;
    public Object result;
    public int label;
    public final HandleErrorFunction collector$0;

    public CollectContinuation(HandleErrorFunction handleErrorFunction, Continuation continuation) {
        super(continuation);
        this.collector$0 = handleErrorFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector$0.emit(null, this);
    }
}
