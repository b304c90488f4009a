/*
 * Coroutine body that, when openHome is true, asks AppScreenRouter to navigate from the given
 * context and then runs onDone; when false it does nothing. create rebinds the captured fields to
 * a new continuation, and invoke runs invokeSuspend at once without suspending.
 */
package app.onboarding;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.widget.AppScreenRouter;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeNavigationAction extends SuspendLambda implements Function2<Object, Object, Object> {


    public final boolean openHome;
    public final Context context;
    public final Function0 onDone;

    public HomeNavigationAction(boolean openHome, Context context, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.openHome = openHome;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeNavigationAction(this.openHome, this.context, this.onDone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        HomeNavigationAction HomeNavigationAction = (HomeNavigationAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        HomeNavigationAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed value is a failed Result, so a failure never
        // reaches the navigation step.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.openHome) {
            // onDone runs only after navigate returns, and only in the openHome case.
            AppScreenRouter.navigate(this.context, false, null, null, 14);
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
