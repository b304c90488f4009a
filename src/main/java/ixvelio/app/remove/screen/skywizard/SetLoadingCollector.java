package ixvelio.app.remove.screen.skywizard;

import pl.c0_2;

/**
 * Coroutine body that takes a Boolean and passes it to the activity's background controller as its
 * loading state.
 */
public final class SetLoadingCollector extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public boolean loading;
    public final SkyWizardActivity this$0;

    public SetLoadingCollector(SkyWizardActivity skyWizardActivity, tl.f_2 continuation) {
        super(2, continuation);
        this.this$0 = skyWizardActivity;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        SetLoadingCollector setLoadingCollector = new SetLoadingCollector(this.this$0, continuation);
        // The incoming value is unboxed here, so a null would throw before the body runs.
        setLoadingCollector.loading = ((Boolean) obj).booleanValue();
        return setLoadingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        boolean z = (Boolean) obj;
        return ((SetLoadingCollector) create(Boolean.valueOf(z), (tl.f_2) continuation)).invokeSuspend(c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        this.this$0.backgroundController.setLoading(this.loading);
        return c0_2.a;
    }
}
