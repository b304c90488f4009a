/*
 * Coroutine body that opens the premium plan screen with PlanType.POPUP, stores the current time
 * in preferences as the last time that popup was shown, and then calls the given callback. These
 * steps run in that order and the body never suspends. create copies the context and callback into
 * each new run, and invoke always returns Unit.
 */
package app.home;

import android.content.Context;

import app.navigation.DialogCompanion;
import prefs.PrefsEditor;
import premium.PlanType;
import http2.AppContextProvider;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

public final class ShowPremiumPopupEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 callback;
    public final Context context;


    public ShowPremiumPopupEffect(Context context, kotlin.jvm.functions.Function0 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowPremiumPopupEffect(this.context, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowPremiumPopupEffect showPremiumPopupEffect = (ShowPremiumPopupEffect) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        showPremiumPopupEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultCode = PremiumPlanActivity.defaultCode;
        PlanType subTag = PlanType.POPUP;
        // Builds the intent with "splash_screen", PlanType.POPUP and 8, and starts it from the
        // stored context.
        this.context.startActivity(
            DialogCompanion.createIntent(this.context, "splash_screen", subTag, 8));
        // Wall-clock milliseconds, so a change to the device clock shifts the stored time.
        long currentTimeMillis = System.currentTimeMillis();
        long lastPopupPremiumShown = currentTimeMillis;
        IxveLioApplication app = IxveLioApplication.instance;
        // Stored under "LAST_TIME_SHOW_POPUP_PREMIUM" through the application context rather than
        // this.context.
        PrefsEditor.setLongPref(lastPopupPremiumShown, AppContextProvider.getContext(), "LAST_TIME_SHOW_POPUP_PREMIUM");

        // The callback runs only if starting the activity and saving the time did not throw.
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
