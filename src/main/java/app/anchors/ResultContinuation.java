/*
 * Holds a result and a label for a suspended call. On resume it stores the result, sets the sign
 * bit of label and calls a_2.b again with null arguments, passing itself as the continuation.
 */
package app.anchors;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.material3.internal.a_2.b(null, null, this);
    }
}
