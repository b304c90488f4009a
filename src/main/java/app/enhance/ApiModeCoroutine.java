/*
 * Shows the activity's error dialog for the API error kind and never suspends, so it finishes in
 * one invokeSuspend pass. create copies the captured activity into a fresh instance for each run,
 * and invoke calls create and then runs the body directly on the caller's thread.
 */
package app.enhance;

import app.premium.BaseDialogActivity;

import app.ui.state.ErrorKind;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;

public final class ApiModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnhanceImageActivity this$0;

    public ApiModeCoroutine(EnhanceImageActivity enhanceImageActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = enhanceImageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApiModeCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApiModeCoroutine apiModeCoroutine = (ApiModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        apiModeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the dialog is never shown for a failed
        // resumption.
        kotlin.ResultKt.throwOnFailure(obj);
        ErrorKind errorKind = ErrorKind.API;
        int flags = BaseDialogActivity.NO_FLAGS;
        // Both trailing arguments are null, so the dialog is shown only by its error kind.
        this.this$0.showErrorDialogForType(errorKind, null, null);
        return Unit.INSTANCE;
    }
}
