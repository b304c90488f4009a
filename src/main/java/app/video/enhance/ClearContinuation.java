package app.video.enhance;

import coroutineimpl.ResumableFrame;

import coroutine.ContinuationHandle;

/**
 * Resumable frame for copyVideoToTask; on resume it calls that method again with a null argument
 * and this frame.
 */
public final class ClearContinuation extends ResumableFrame {
    public int label;
    public VideoEnhancerViewModel2 result;
    public final VideoEnhancerViewModel2 result2;
    public Object result3;

    public ClearContinuation(VideoEnhancerViewModel2 viewModel, ContinuationHandle continuation) {
        super(continuation);
        this.result2 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result3 = value;
        // The sign bit marks this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return VideoEnhancerViewModel2.copyVideoToTask(this.result2, null, this);
    }
}
