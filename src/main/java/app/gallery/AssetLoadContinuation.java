/*
 * Holds the resume state of IntPagingSource.load between suspensions. Resuming stores the incoming
 * result, sets the high bit of resultBits and calls load again with this object as its
 * continuation.
 */
package app.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending {@link IntPagingSource#load} call.
 */
public final class AssetLoadContinuation extends ContinuationImpl {
    public final IntPagingSource owner;
    public int label;
    public Object result;
    public int resultBits;

    public AssetLoadContinuation(IntPagingSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
