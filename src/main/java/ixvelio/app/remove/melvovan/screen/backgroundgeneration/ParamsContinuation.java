/*
 * Suspension state for BackgroundGenerator.generateBackground, holding the aspect ratio,
 * intermediate objects and several saved ints between resumes. On resume the incoming value goes
 * to result2 rather than result, and label gets its top bit set. generateBackground is then
 * re-entered with null and zero arguments plus this continuation.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ixvelio.app.remove.melvovan.data.template.AspectRatio;

public final class ParamsContinuation extends ContinuationImpl {
    public AspectRatio aspectRatio;
    public Object result;
    public Object result2;
    public int savedIndex;
    public Object state;
    public int savedLimit;
    public int savedCount;
    public int savedOffset;
    public int savedStep;
    public int savedTotal;
    public int label;
    public BackgroundGenerator repository;
    public final BackgroundGenerator owner;

    public ParamsContinuation(BackgroundGenerator backgroundGenerator, Continuation continuation) {
        super(continuation);
        this.owner = backgroundGenerator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateBackground(null, null, null, 0, 0, null, this);
    }
}
