/*
 * Suspend lambda that replaces an EraseViewModel's UiState with one holding a given flag. create
 * copies the Boolean argument into a fresh instance, and invoke builds one and runs it at once.
 * invokeSuspend never suspends: it loops on compareAndSet until its new state is stored, then
 * returns Unit.
 */
package app.erase.state;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetVelvaVelEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create before invokeSuspend reads it.
     */
    public boolean enabled;
    public final EraseViewModel viewModel;

    public SetVelvaVelEnabled(EraseViewModel eraseViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the Boolean argument plus the continuation.
        super(2, continuation);
        this.viewModel = eraseViewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        boolean isEnabled = this.enabled;
        EraseViewModel eraseViewModel = this.viewModel;
        // Retry until the new state is stored without a concurrent update in between.
        do {
            MutableStateFlow mutableStateFlow = eraseViewModel.uiState;
            Object value = mutableStateFlow.getValue();
            ((UiState) value).getClass();
            // Example: if another writer stores UiState(true) between getValue and this call, the
            // swap fails and the loop rereads. compareAndSet compares with equals, so a concurrent
            // store of an equal state still lets it succeed.
            if (mutableStateFlow.compareAndSet(value, new UiState(isEnabled))) {
                return Unit.INSTANCE;
            }
        } while (true);
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        SetVelvaVelEnabled setVelvaVelEnabled = new SetVelvaVelEnabled(this.viewModel, continuation);
        setVelvaVelEnabled.enabled = ((Boolean) value).booleanValue();
        return setVelvaVelEnabled;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        boolean enabledValue = ((Boolean) value).booleanValue();
        Continuation continuation = (Continuation) completion;
        SetVelvaVelEnabled setVelvaVelEnabled = (SetVelvaVelEnabled) create(Boolean.valueOf(enabledValue), continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit here, so returning Unit directly loses nothing.
        setVelvaVelEnabled.invokeSuspend(unit);
        return unit;
    }
}
