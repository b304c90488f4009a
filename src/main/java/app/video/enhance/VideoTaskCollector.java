/*
 * Flow collector for VideoEnhancerViewModel whose behaviour depends on caseIndex. With index 0 it
 * receives lists of EnhanceVideoTask and updates the screen's tracked task. It either stores the
 * task in taskState directly or starts SimulateProgressCoroutine as the view model's single
 * downloadJob. Any other index ignores the emitted value and asks the view model to schedule a
 * status check.
 */
package app.video.enhance;

import androidx.lifecycle.i1_2;

import java.util.Iterator;
import java.util.List;

import ixvelio.app.remove.network.model.EnhanceVideoTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.text.StringsKt;

public final class VideoTaskCollector implements FlowCollector {
    public final int caseIndex;
    public final VideoEnhancerViewModel viewModel;

    public VideoTaskCollector(VideoEnhancerViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        VideoEnhancerViewModel viewModel = this.viewModel;
        Iterator iterator;
        switch (this.caseIndex) {
            case 0:
                iterator = ((Iterable) (List) value).iterator();

                // Find the task this screen is tracking.
                EnhanceVideoTask task = null;
                while (iterator.hasNext()) {
                    EnhanceVideoTask candidate = (EnhanceVideoTask) iterator.next();
                    // A blank taskId never matches, not even a task whose id is also blank. The
                    // first match in list order wins.
                    if (Intrinsics.areEqual(candidate.getTaskId(), viewModel.getTaskId()) && !StringsKt.isBlank(viewModel.getTaskId())) {
                        task = candidate;
                        break;
                    }
                }

                if (task != null) {
                    // The task is stored directly only when nothing has progressed yet and the
                    // server task is not processing. For example, if the state shows progress 0
                    // and the matched task is processing, the else branch launches the simulation
                    // instead.
                    if (((EnhanceVideoTask) viewModel.taskState.getValue()).getProgress() == 0 && !task.isProcessing()) {
                        // The compareAndSet loop retries until the write succeeds, so a concurrent
                        // update of taskState cannot make this replacement get lost.
                        while (true) {
                            MutableStateFlow taskState = viewModel.taskState;
                            Object current = taskState.getValue();
                            if (taskState.compareAndSet(current, task)) {
                                break;
                            }
                        }
                    } else {
                        Job downloadJob = viewModel.downloadJob;
                        if (downloadJob != null) {
                            // The previous job is cancelled first, so at most one progress
                            // simulation is referenced by downloadJob.
                            downloadJob.cancel(null);
                        }

                        viewModel.downloadJob = BuildersKt.launch(i1_2.f(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SimulateProgressCoroutine(viewModel, task, null));
                    }
                }

                return Unit.INSTANCE;
            default:
                VideoEnhancerViewModel.scheduleStatusCheck(viewModel);
                return Unit.INSTANCE;
        }
    }
}
