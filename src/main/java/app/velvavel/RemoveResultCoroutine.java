/*
 * Runs the remove step as a coroutine state machine over the view model's UiState flow. It first
 * marks the screen as removing, waits, then marks it as ready to navigate to the result. The label
 * field records the resume point: 0 on the first call and 1 after the delay has suspended. create
 * and invoke build a fresh instance for each launch, so label starts at 0 every time. Both updates
 * use compareAndSet retry loops, so a concurrent writer to the same flow is not overwritten.
 */
package app.velvavel;

import kotlin.jvm.functions.Function2;

import app.constants.QzsvBRKBXBCAR;

import utils.BundleBuilder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RemoveResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final VelvaVelViewModel viewModel;

    public RemoveResultCoroutine(VelvaVelViewModel velvaVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = velvaVelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveResultCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        VelvaVelViewModel velvaVelViewModel = this.viewModel;
        // Label 1 means the coroutine is resuming after the delay: any failure passed in is
        // rethrown, then execution falls through to the final update. Any other non-zero label is
        // invalid and throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(QzsvBRKBXBCAR.JpxJgRvRtujsju);
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            MutableStateFlow mutableStateFlow = velvaVelViewModel.uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                UiState uiState = (UiState) value;
                // Mask 103 keeps bitmap, objects, ids and showTooltip; only isScanning becomes
                // false and isRemoving true. The loop retries until no concurrent update slipped
                // in between read and write.
                boolean compareAndSet = mutableStateFlow.compareAndSet(value, UiState.copy(uiState, null, null, null, false, true, false, false, 103));
                if (compareAndSet) {
                    break;
                }
            }
            // The label is set before calling delay so that, if the call suspends, the next
            // invokeSuspend resumes in the label-1 branch instead of repeating the first update.
            // Bit 32 of mask 103 also keeps navigateToResult unchanged.
            this.label = 1;
            // Keep the removing state for three seconds before navigating to the result
            if (BundleBuilder.delay(3000L, this) == coroutineSingletons) {
                // Returning the suspended marker hands control back to the caller; when the call
                // does not report suspension, execution continues straight to the final update.
                return coroutineSingletons;
            }
        }
        MutableStateFlow mutableStateFlow = velvaVelViewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Mask 79 sets bits 1, 2, 4, 8 and 64, so bitmap, objects, ids, isScanning and
            // showTooltip are kept. isRemoving becomes false and navigateToResult becomes true.
            boolean compareAndSet = mutableStateFlow.compareAndSet(value, UiState.copy((UiState) value, null, null, null, false, false, true, false, 79));
            if (compareAndSet) {
                return Unit.INSTANCE;
            }
        }
    }
}
