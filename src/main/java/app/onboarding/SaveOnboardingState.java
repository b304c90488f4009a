/*
 * Coroutine body, started from WalkthroughViewModel's constructor, that stores two preferences
 * through the application context: a true IS_ONBOARDING_SHOWN flag and the SELECTED_SERVICE
 * string. create rebinds the view model to a new continuation and invoke runs the body once
 * without suspending.
 */
package app.onboarding;

import http2.AppContextProvider;

import app.lifecycle.IxveLioPrefs;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveOnboardingState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WalkthroughViewModel viewModel;

    public SaveOnboardingState(WalkthroughViewModel viewModel, Continuation continuation) {
        super( 2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveOnboardingState(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveOnboardingState SaveOnboardingState = (SaveOnboardingState) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        SaveOnboardingState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        IxveLioPrefs.putBooleanPref(AppContextProvider.getContext(), "IS_ONBOARDING_SHOWN", true);

        // The service comes from the view model's saved-state "service" entry, read at run time; a
        // missing entry is stored as "remove_object", matching the constructor's default, and a
        // non-String value would fail the cast below.
        Object value = this.viewModel.savedStateHandle.get("service");
        if (value == null) {
            value = "remove_object";
        }
        IxveLioPrefs.putStringPref(AppContextProvider.getContext(), "SELECTED_SERVICE", (String) value);
        return Unit.INSTANCE;
    }
}
