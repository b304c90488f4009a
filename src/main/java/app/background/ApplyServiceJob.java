/*
 * Runs the step that applies a service to the image being edited. create builds a fresh job bound
 * to the same view model and service, and invoke runs that job once in the caller's scope.
 * invokeSuspend reads the current editing Uri from the view model's state and passes it to
 * pickupImage. It then launches a ServiceTaskJob in the view model's scope and stores the returned
 * job in serviceJob.
 */
package app.background;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import runtime.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ApplyServiceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;
    public final String service;

    public ApplyServiceJob(EditorViewModel viewModel, String service, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyServiceJob(this.viewModel, this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyServiceJob job = (ApplyServiceJob)this.create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped and Unit is returned instead; the body never
        // returns the suspended marker, so nothing is lost.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons tempSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed value that carries a failure is rethrown here, before the view model is
        // touched.
        kotlin.ResultKt.throwOnFailure(result);

        EditorViewModel vm = this.viewModel;
        // The Uri is read when the job runs, not when it is created, so a state change made in
        // between is the one used.
        vm.pickupImage(((EditorUiState) vm.state.getValue()).editingUri, this.service);
        // serviceJob is overwritten with the new job, so it always refers to the latest launch.
        vm.serviceJob = CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(vm),
                null,
                null,
                new ServiceTaskJob(2, null),
                3
        );
        return Unit.INSTANCE;
    }
}
