/*
 * A coroutine body launched once by each new RemoveBackgroundViewModel. It checks network
 * availability through the application context and, if there is none, sends a NoConnectionState
 * event through the view model; it does nothing when the network is available.
 */
package app.editor.actions;

import app.serialization.ViewHelpersKt;

import app.ui.state.NoConnectionState;

import http2.AppContextProvider;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PremiumCheckSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoveBackgroundViewModel viewModel;

    public PremiumCheckSuspend(RemoveBackgroundViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PremiumCheckSuspend(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PremiumCheckSuspend task = (PremiumCheckSuspend) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The check runs a single time, when the task starts; a connection lost later is not
        // reported by this task.
        if (!ViewHelpersKt.isNetworkAvailable(AppContextProvider.getContext())) {
            NoConnectionState event = new NoConnectionState();
            viewModel.sendEvent(event);
        }
        return Unit.INSTANCE;
    }
}
