/*
 * Reacts to the lifecycle event held in a Compose State by starting or stopping the view model's
 * status check. Each run reads the event, switches on its ordinal, and then either schedules the
 * check or cancels the view model's checkJob. The body never suspends, so invoke runs it to the
 * end and returns Unit.
 */
package app.enhance.video;

import androidx.lifecycle.Lifecycle;

import app.video.enhance.VideoEnhancerViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.State;

public final class EnhanceVideoStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose check scheduling and checkJob this block drives; create copies it into
     * every new instance.
     */
    public final VideoEnhancerViewModel $this_with;
    public final State eventState;

    public EnhanceVideoStateCollector(VideoEnhancerViewModel videoEnhancerViewModel, State eventState, Continuation continuation) {
        super(2, continuation);
        this.$this_with = videoEnhancerViewModel;
        this.eventState = eventState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EnhanceVideoStateCollector(this.$this_with, this.eventState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EnhanceVideoStateCollector collector = (EnhanceVideoStateCollector) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The State is read when the body runs, so the event acted on is whatever the State holds
        // at that moment, not when the block was created.
        Lifecycle.Event event = (Lifecycle.Event) eventState.getValue();
        int ordinal = event.ordinal();
        VideoEnhancerViewModel viewModel = this.$this_with;
        switch (ordinal) {
            // ON_RESUME
            case 2:
                VideoEnhancerViewModel.scheduleStatusCheck(viewModel);
                break;
            // ON_PAUSE
            case 3:
                {
                    // Cancel is called only when a job exists, so a pause before any resume does
                    // nothing; the reference stays set after cancel.
                    Job checkJob = viewModel.checkJob;
                    if (checkJob != null) {
                        checkJob.cancel(null);
                    }
                    break;
                }
            default:
                // Other events, such as create, start or stop, leave the check as it is.
                break;
        }
        return Unit.INSTANCE;
    }
}
