package ixvelio.app.remove.screen.skywizard;

import app.remove.tasks.AppPreferences;

import pl.c0_2;

import to.e0_2;

/**
 * Coroutine body whose result is the bitmap returned by AppPreferences.loadTempBitmap. The scope
 * argument is not used.
 */
public final class ReloadSkyWizardLambda extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public final SkyWizardViewModel this$0;

    public ReloadSkyWizardLambda(SkyWizardViewModel skyWizardViewModel, tl.f_2 continuation) {
        super(2, continuation);
        this.this$0 = skyWizardViewModel;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new ReloadSkyWizardLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReloadSkyWizardLambda) create((e0_2) obj, (tl.f_2) continuation)).invokeSuspend(c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        // The bitmap is returned to the caller and not stored on the view model.
        return AppPreferences.loadTempBitmap();
    }
}
