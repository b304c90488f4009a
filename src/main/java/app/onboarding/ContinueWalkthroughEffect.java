/*
 * Coroutine body that, when shouldContinue is true, clears the goNext flag in the onboarding view
 * model's state and then hands the chosen service to onContinue. create copies the captured fields
 * into a fresh instance bound to a new continuation, and invoke builds one and runs invokeSuspend
 * straight through; it never suspends, and does nothing when shouldContinue is false.
 */
package app.onboarding;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContinueWalkthroughEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean shouldContinue;
    public final OnboardingViewModel viewModel;
    public final Function1 onContinue;
    public final State currentState;

    public ContinueWalkthroughEffect(boolean shouldContinue, OnboardingViewModel onboardingViewModel, Function1 onContinue,  State currentState, Continuation continuation) {
        super(2, continuation);
        this.shouldContinue = shouldContinue;
        this.viewModel = onboardingViewModel;
        this.onContinue = onContinue;
        this.currentState = currentState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContinueWalkthroughEffect(this.shouldContinue, this.viewModel, this.onContinue, this.currentState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ContinueWalkthroughEffect ContinueWalkthroughEffect = (ContinueWalkthroughEffect) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ContinueWalkthroughEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.shouldContinue) {
            MutableStateFlow flow = this.viewModel.uiState;
            Object value;
            // Reset goNext atomically before continuing
            do {
                value = flow.getValue();
            } while (!flow.compareAndSet(value, ServiceSelectionState.copy((ServiceSelectionState) value,  null, false, 1)));
            // The service comes from the Compose state passed in, not from the flow written above;
            // null falls back to "remove_object", the same default used when the service is saved.
            String string = ((ServiceSelectionState) this.currentState.getValue()).selectedService;
            if (string == null) {
                string = "remove_object";
            }
            this.onContinue.invoke(string);
        }
        return Unit.INSTANCE;
    }
}
