/*
 * Forwards each Boolean it receives to the activity's backgroundController.setLoading, using one
 * fresh instance per value: invoke boxes the flag, create copies it into loading, and
 * invokeSuspend applies it.
 */
package ixvelio.app.remove.screen.skywizard;

import kotlin.Unit;

public final class SetLoadingCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The flag for this run, set in create before invokeSuspend reads it.
     */
    public boolean loading;
    public final SkyWizardActivity this$0;

    public SetLoadingCollector(SkyWizardActivity skyWizardActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = skyWizardActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SetLoadingCollector setLoadingCollector = new SetLoadingCollector(this.this$0, continuation);
        setLoadingCollector.loading = ((Boolean) obj).booleanValue();
        return setLoadingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unboxing throws a NullPointerException if a null value is passed.
        boolean z = (Boolean) obj;
        return ((SetLoadingCollector) create(Boolean.valueOf(z), (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the controller is touched; there is no
        // suspension, so the call completes in one step.
        kotlin.ResultKt.throwOnFailure(obj);
        this.this$0.backgroundController.setLoading(this.loading);
        return Unit.INSTANCE;
    }
}
