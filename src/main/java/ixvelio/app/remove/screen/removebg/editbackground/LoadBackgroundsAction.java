/*
 * Implements the coroutine body by hand: each invoke makes a fresh instance through create, then
 * invokeSuspend runs a two-state machine around one suspending call to loadBackgroundsAction.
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
 * The view model's start-up coroutine: runs loadBackgroundsAction (LoadBackgroundsAction.kt) in
 * the view model scope.
 */
public final class LoadBackgroundsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBackgroundViewModel viewModel;
    public int label;

    public LoadBackgroundsAction(EditBackgroundViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBackgroundsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance, so every launch keeps its own label.
        return ((LoadBackgroundsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // The label moves to 1 before the call, so a resume after suspension lands in the else
            // branch and does not call again.
            this.label = 1;
            if (LoadBackgroundsActionKt.loadBackgroundsAction(this.viewModel, this) == suspended) {
                // The view model call has suspended; the caller resumes later through this
                // continuation.
                return suspended;
            }
        } else {
            // On resume, a failure of the suspended call is rethrown here; otherwise the body ends
            // with Unit.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
