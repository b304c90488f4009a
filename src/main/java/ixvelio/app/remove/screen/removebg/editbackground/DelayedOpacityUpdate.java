/*
 * Runs one opacity-slider change as a coroutine body. create copies the view model and slider
 * value into a fresh instance for each start, invoke runs that instance, and invokeSuspend steps
 * through a two-state label machine around one suspending call.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The debounce job of updateOpacity: runs delayedBlurUpdate (DelayedOpacityUpdate.kt) with the
 * slider value, so a newer value can cancel it during the wait.
 */
public final class DelayedOpacityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBackgroundViewModel viewModel;
    public final float value;
    /**
     * 0 before the wait starts, 1 once control has gone to delayedBlurUpdate.
     */
    public int label;

    public DelayedOpacityUpdate(EditBackgroundViewModel viewModel, float value, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance starts with label 0, so every launch goes through the wait.
        return new DelayedOpacityUpdate(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedOpacityUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call so that a resumption takes the else branch instead of starting
            // the wait again.
            this.label = 1;
            if (DelayedOpacityUpdateKt.delayedBlurUpdate(this.viewModel, this.value, this) == suspended) {
                return suspended;
            }
        } else {
            // On resumption only a failure, cancellation included, is rethrown; otherwise the job
            // ends with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
