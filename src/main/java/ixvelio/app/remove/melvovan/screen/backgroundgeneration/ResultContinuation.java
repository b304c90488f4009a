package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import continuations.ContinuationHandle;

import coroutines.BaseContinuation;

/**
 * Frame for enhanceImageFromFile; the sign bit on label marks it as being resumed.
 */
public final class ResultContinuation extends BaseContinuation {
    public BackgroundGenerator repository;
    public Object result;
    public final BackgroundGenerator owner;
    public int label;

    public ResultContinuation(BackgroundGenerator backgroundGenerator, ContinuationHandle continuation) {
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
