/*
 * Holds the suspended state of a call to BackgroundGenerator.scaleBitmapToUri so that the call can
 * resume later. invokeSuspend records the delivered result and re-enters that method with this
 * object as its continuation.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackgroundGenerationContinuation extends ContinuationImpl {

    public final BackgroundGenerator owner;

    public Object result;

    public int label;

    /**
     * Saved generator and two ints keep values across a suspension point, so the resumed call can
     * read them back.
     */
    public BackgroundGenerator savedGenerator;

    public int savedFirstInt;

    public int savedSecondInt;

    public BackgroundGenerationContinuation(BackgroundGenerator backgroundGenerator, Continuation continuation) {
        super(continuation);
        this.owner = backgroundGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scaleBitmapToUri(null, 0, 0, this);
    }
}
