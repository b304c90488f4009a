/*
 * Continuation that DetectionResult.detect uses to resume. When resumed, it saves the result, sets
 * the sign bit of flags and calls detect again with a null first argument and itself.
 */
package app.user;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int flags;
    public final DetectionResult detectionResult;

    public ResumeContinuation(DetectionResult detectionResult1, Continuation p1) {
        super(p1);
        this.detectionResult = detectionResult1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        flags |= Integer.MIN_VALUE;
        // Setting the bit turns flags 0 into Integer.MIN_VALUE (0x80000000) and keeps any lower
        // bits as they were.
        return this.detectionResult.detect(null, this);
    }
}
