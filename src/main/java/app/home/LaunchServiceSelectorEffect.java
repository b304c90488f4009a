package app.home;

import android.os.Bundle;

import analytics.Analytics;

/**
 * Logs the service selector popup launch event; it navigates nowhere.
 */
public final class LaunchServiceSelectorEffect extends vl.i_2 implements kotlin.jvm.functions.Function2 {
    public final HomeHost host;


    public LaunchServiceSelectorEffect(HomeHost homeHost, tl.f_2 continuation) {
        super(2, continuation);
        this.host = homeHost;
    }

    @Override
    public final tl.f_2 create(Object obj, tl.f_2 continuation) {
        return new LaunchServiceSelectorEffect(this.host, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        LaunchServiceSelectorEffect launchServiceSelectorEffect = (LaunchServiceSelectorEffect) create((to.e0_2) coroutineScope, (tl.f_2) continuation);
        pl.c0_2 unit = pl.c0_2.a;
        launchServiceSelectorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ul.a_2 coroutineSingletons = ul.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        HomeHost homeHost = this.host;
        homeHost.getClass();
        Bundle bundle = new Bundle();
        // Sent with an empty bundle, so the event has no parameters.
        Analytics.getInstance().a.zzy("POPUP_SERVICE_SELECTOR_LAUNCH", bundle);
        return pl.c0_2.a;
    }
}
