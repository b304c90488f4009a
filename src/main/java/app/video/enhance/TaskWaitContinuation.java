/*
 * Suspend frame for VideoEnhancerViewModel.syncUploadedUuid. It keeps the view model and the
 * resumed value, flags label as resumed and calls syncUploadedUuid again with itself.
 */
package app.video.enhance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TaskWaitContinuation extends ContinuationImpl {
    public int label;
    public VideoEnhancerViewModel result;
    public final VideoEnhancerViewModel result2;
    public Object result3;

    public TaskWaitContinuation(VideoEnhancerViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.result2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result3 = value;
        this.label |= Integer.MIN_VALUE;
        return this.result2.syncUploadedUuid(this);
    }
}
