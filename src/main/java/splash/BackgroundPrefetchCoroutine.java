/*
 * Records an app opening in preferences. It adds one to the stored SESSION_COUNTER and stores the
 * current wall-clock time in milliseconds as OPENED_APP_TIME.
 */
package splash;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import http2.AppContextProvider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.IxveLioApplication;

import app.lifecycle.IxveLioPrefs;

public final class BackgroundPrefetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public BackgroundPrefetchCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored, and the copy is always built with arity 2.
        return new BackgroundPrefetchCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BackgroundPrefetchCoroutine backgroundPrefetchCoroutine = (BackgroundPrefetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backgroundPrefetchCoroutine.invokeSuspend(unit);
        // The body never suspends, so it finishes here and Unit is returned.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        IxveLioApplication ixveLioApplication = IxveLioApplication.instance;
        // The counter is read and written back in one statement, so a stored value of 4 becomes 5.
        IxveLioPrefs.putLongPref(IxveLioPrefs.getLongPref(AppContextProvider.getApplication(), "SESSION_COUNTER") + 1L, AppContextProvider.getApplication(), "SESSION_COUNTER");
        IxveLioPrefs.putLongPref(System.currentTimeMillis(), AppContextProvider.getApplication(), "OPENED_APP_TIME");
        return Unit.INSTANCE;
    }
}
