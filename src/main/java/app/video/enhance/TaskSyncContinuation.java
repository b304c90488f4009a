/*
 * Suspend frame for VideoEnhancerViewModel.checkTaskStatus. It holds the view model, stores the
 * resumed value in result3 and re-enters checkTaskStatus with the resumption flag set in label.
 */
package app.video.enhance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TaskSyncContinuation extends ContinuationImpl {
    public int label;
    public VideoEnhancerViewModel result;
    public final VideoEnhancerViewModel result2;
    public Object result3;

    public TaskSyncContinuation(VideoEnhancerViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.result2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result3 = value;
        this.label |= Integer.MIN_VALUE;
        return this.result2.checkTaskStatus(this);
    }
}
