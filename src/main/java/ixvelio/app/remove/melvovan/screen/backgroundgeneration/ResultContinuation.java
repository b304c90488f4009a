/*
 * Suspension state for BackgroundGenerator.enhanceImageFromFile. On resume it stores the result,
 * sets the top bit of label while keeping the lower bits, and re-enters that method with a null
 * argument and itself as the continuation.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public BackgroundGenerator repository;
    public Object result;
    public final BackgroundGenerator owner;
    public int label;

    public ResultContinuation(BackgroundGenerator backgroundGenerator, Continuation continuation) {
        super(continuation);
        this.owner = backgroundGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.enhanceImageFromFile(null, this);
    }
}
