/*
 * Coroutine body that records one "POPUP_SERVICE_SELECTOR_LAUNCH" analytics event with an empty
 * bundle and then finishes. create copies the host into a new instance for each run, and invoke
 * runs that instance to completion and always returns Unit. The body never suspends.
 */
package app.home;

import android.os.Bundle;

import analytics.Analytics;

public final class LaunchServiceSelectorEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeHost host;


    public LaunchServiceSelectorEffect(HomeHost homeHost, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.host = homeHost;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LaunchServiceSelectorEffect(this.host, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LaunchServiceSelectorEffect launchServiceSelectorEffect = (LaunchServiceSelectorEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is ignored because here it is always Unit.
        launchServiceSelectorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeHost homeHost = this.host;
        // The host is used only in this call, which throws if the host is null.
        homeHost.getClass();
        Bundle bundle = new Bundle();
        Analytics.getInstance().a.zzy("POPUP_SERVICE_SELECTOR_LAUNCH", bundle);
        return kotlin.Unit.INSTANCE;
    }
}
