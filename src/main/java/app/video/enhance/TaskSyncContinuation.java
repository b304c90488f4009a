package app.video.enhance;

import coroutineimpl.ResumableFrame;

import coroutine.ContinuationHandle;

/**
 * Resumable frame for the view model's checkTaskStatus.
 */
public final class TaskSyncContinuation extends ResumableFrame {
    public int label;
    public VideoEnhancerViewModel result;
    public final VideoEnhancerViewModel result2;
    public Object result3;

    public TaskSyncContinuation(VideoEnhancerViewModel viewModel, ContinuationHandle continuation) {
        super(continuation);
        this.result2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result3 = value;
        // The sign bit tells checkTaskStatus it is resuming rather than starting.
        this.label |= Integer.MIN_VALUE;
        return VideoEnhancerViewModel.checkTaskStatus(this.result2, this);
    }
}
