/*
 * A coroutine body whose result is the bitmap returned by
 * AppPreferences.INSTANCE.loadTempBitmap(). It keeps the SkyWizardViewModel it was built with and
 * passes it on to each copy made by create.
 */
package ixvelio.app.remove.screen.skywizard;

import app.remove.tasks.AppPreferences;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadSkyWizardLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SkyWizardViewModel this$0;

    public ReloadSkyWizardLambda(SkyWizardViewModel skyWizardViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = skyWizardViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ReloadSkyWizardLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh instance through create, so each run starts from a new state
        // object; the scope argument is cast to CoroutineScope and then dropped.
        return ((ReloadSkyWizardLambda) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point. throwOnFailure rethrows if the coroutine was resumed
        // with a failure; otherwise the loaded bitmap is returned at once as the result.
        kotlin.ResultKt.throwOnFailure(obj);
        return AppPreferences.INSTANCE.loadTempBitmap();
    }
}
