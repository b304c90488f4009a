/*
 * Suspend frame for VideoEnhancerViewModel2.copyVideoToTask. It keeps the view model in result2
 * and the resumed value in result3, then re-enters that function with itself as the continuation.
 */
package app.video.enhance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ClearContinuation extends ContinuationImpl {
    public int label;
    public VideoEnhancerViewModel2 result;
    public final VideoEnhancerViewModel2 result2;
    public Object result3;

    public ClearContinuation(VideoEnhancerViewModel2 viewModel, Continuation continuation) {
        super(continuation);
        this.result2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result3 = value;
        // Setting the sign bit marks this frame as a resumption, so the callee continues from its
        // saved label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return VideoEnhancerViewModel2.copyVideoToTask(this.result2, null, this);
    }
}
