/*
 * Holds the suspended state of AnchorState.settle: the owning AnchorState, the last result and a
 * label. On resume it stores the result, sets the sign bit of label and calls settle again with
 * null arguments, passing itself as the continuation.
 */
package app.anchors;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class AnchorSettleContinuation extends ContinuationImpl {
    public AnchorState owner;
    public Object result;
    public int label;
    public final AnchorState owner$0;

    public AnchorSettleContinuation(AnchorState anchorState, Continuation continuation) {
        super(continuation);
        this.owner$0 = anchorState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner$0.settle(null, null, this);
    }
}
