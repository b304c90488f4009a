/*
 * Coroutine body that sends one analytics event, "ONBOARD_WALKTHROUGH_LAUNCH", tagged with the
 * step provider's current step. create rebinds the provider to a new continuation and invoke runs
 * invokeSuspend once, straight through, returning Unit.
 */
package app.onboarding;

import android.os.Bundle;

import app.lazylist.StepProvider;

import analytics.Analytics;

import h8.ObjectHashMixer;

import p3.BundleBuilder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LogWalkthroughLaunch extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StepProvider stepProvider;

    public LogWalkthroughLaunch(StepProvider stepProvider, Continuation continuation) {
        super(2, continuation);
        this.stepProvider = stepProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogWalkthroughLaunch( this.stepProvider, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LogWalkthroughLaunch logWalkthroughLaunch = (LogWalkthroughLaunch) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logWalkthroughLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The bundle carries a single "step" entry whose value ObjectHashMixer.concat builds from
        // the "step_" prefix and getCurrentStep(); the step is read when the coroutine runs, not
        // when it is created.
        Bundle bundle = BundleBuilder.bundleOf(new Pair[]{new Pair("step", ObjectHashMixer.concat("step_", this.stepProvider.getCurrentStep()))});
        // Sent through the shared Analytics client with the event name and bundle.
        Analytics.getInstance().client.zzy("ONBOARD_WALKTHROUGH_LAUNCH", bundle);
        return Unit.INSTANCE;
    }
}
