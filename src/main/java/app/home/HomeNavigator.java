/*
 * Handles home-screen actions on an activity: opening deep links, opening the premium plan screen,
 * and starting a picker flow for a tapped service, each followed by an analytics event. The
 * constructor builds a PermissionState picker and a VideoPickerLauncher for the activity and
 * registers an activity-result callback. Because AndroidX requires registerForActivityResult to be
 * called before the activity is started, the navigator has to be created before that point.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import analytics.Analytics;
import app.premium.BaseDialogActivity;
import kr.PremiumActionHandler;
import p3.BundleBuilder;
import inappmessaging.RequestInterceptor;
import app.navigation.DialogCompanion;
import logging.AppLogger;
import premium.PlanType;
import ixvelio.app.remove.screen.picker.PermissionState;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.video.picker.VideoPickerLauncher;

public final class HomeNavigator {

    public final BaseDialogActivity activity;
    public final HomeHost host;

    public final PermissionState picker;
    public final VideoPickerLauncher videoPicker;


    public HomeNavigator(BaseDialogActivity app, HomeHost host) {
        // A null activity fails here, before any picker is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "activity");
        this.activity = app;
        this.host = host;
        this.picker = new PermissionState(app);
        this.videoPicker = new VideoPickerLauncher(app);
        // The launcher that the registration returns is checked for null and then dropped, not
        // stored in a field.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(app.registerForActivityResult(new g.d_2(), new RequestInterceptor(this, 22)), "registerForActivityResult(...)");
    }

    public final void trackTopBannerClick(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "deepLink");
        // The link is opened first, and openDeepLink logs and absorbs its own errors, so the click
        // event is still logged when opening fails.
        openDeepLink(str);
        this.host.getClass();
        Bundle bundle = BundleBuilder.bundleOf(new kotlin.Pair("deeplink", str));
        Analytics.getInstance().a.zzy("HOMEPAGE_CLICK_TOP_BANNER", bundle);
    }

    public final void openDeepLink(String str) {
        Object obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "deepLink");
        // A missing handler for the VIEW intent, or a bad link, is caught here as a Throwable
        // instead of escaping to the caller.
        try {
            Uri data = Uri.parse(str);
            this.activity.startActivity(new Intent("android.intent.action.VIEW", data));
            obj = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // The failure is kept as a failed result value, so it can be logged below without
            // rethrowing.
            obj = kotlin.ResultKt.createFailure(th);
        }
        Throwable th2 = pl.o_2.a(obj);
        if (th2 != null) {
            // Only a failure is logged; a successful start leaves nothing to log.
            AppLogger.INSTANCE.logError(th2);
        }
    }

    public final void openPremium(PlanType subTag) {
        int code = PremiumPlanActivity.defaultCode;
        Context context = this.activity;
        // Builds the premium plan intent with "home_pro_icon" and the given plan type, passing 8
        // straight through to createIntent.
        Intent intent = DialogCompanion.createIntent(context, "home_pro_icon", subTag, 8);
        context.startActivity(intent);
        this.host.getClass();
        Bundle bundle = new Bundle();
        // The pro-button event carries an empty bundle and is sent after the activity has been
        // started.
        Analytics.getInstance().a.zzy("HOMEPAGE_CLICK_PRO_BUTTON", bundle);
    }

    public final void onServiceClicked(String serviceEnum) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceEnum, "service");
        // Only the exact name "enhance_video" goes to the video picker. Any other service name,
        // including unknown ones, goes through the permission picker with a callback that carries
        // the name.
        if (kotlin.jvm.internal.Intrinsics.areEqual(serviceEnum, "enhance_video")) {
            ServiceClickHandler handler = new ServiceClickHandler(this, 2);
            VideoPickerLauncher videoPicker = this.videoPicker;
            videoPicker.launch(handler, true);
        } else {
            PremiumActionHandler callback = new PremiumActionHandler(9, this, serviceEnum);
            PermissionState permissionState = this.picker;
            permissionState.launch((kotlin.jvm.functions.Function1) callback, true);
        }
        this.host.getClass();
        // The event carries the raw service name whichever picker was launched, and it is sent
        // right after that launch.
        Bundle bundle = BundleBuilder.bundleOf(new kotlin.Pair("service_mode", serviceEnum));
        Analytics.getInstance().a.zzy("HOMEPAGE_CLICK_SERVICE", bundle);
    }
}
