/*
 * Manages an app-open ad for the app. It acts as a lifecycle observer and as activity lifecycle
 * callbacks, tracking the most recently started activity and a running activity count. Loading and
 * showing run as coroutines launched into its own scope. AppOpenLoadCallback writes the loaded ad,
 * loadingAd and loadTime back into the public fields here, so those fields are state shared with
 * the coroutine classes.
 */
package ads2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.google.android.gms.ads.appopen.AppOpenAd;

import gk.CoroutineLauncher;
import gk.Intrinsics;
import gk.JobFactory;

import hr.LocalDataStore;

import app.remove.tasks.RemoteConfig;

import to.DefaultDispatcher;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import yo.MainContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppOpenAdManager
        implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final Context context;
    public final LocalDataStore consentHelper;

    /**
     * Cached ad, set by AppOpenLoadCallback on a successful load and cleared in onDestroy; null
     * means nothing is cached.
     */
    public AppOpenAd appOpenAd;

    /**
     * Cleared by AppOpenLoadCallback on both load success and load failure.
     */
    public boolean loadingAd;
    public boolean showingAd;
    public boolean fullScreenShowing;

    /**
     * Net count of activity creations minus destructions seen since registration.
     */
    public int activityCount;

    /**
     * Set when an activity starts and cleared when any activity is destroyed, not only the stored
     * one; pausing or stopping leaves it set.
     */
    public Activity currentActivity;

    /**
     * Epoch milliseconds of the last successful load, taken from Date.getTime() in
     * AppOpenLoadCallback.
     */
    public long loadTime;

    public final CoroutineScope scope;

    public AppOpenAdManager(Context context, LocalDataStore consentHelper) {
        this.context = context;
        this.consentHelper = consentHelper;
        Job job = JobFactory.create();
        CoroutineDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
        // The scope pairs a fresh Job with MainContext, so every load and show coroutine launched
        // here runs under that one parent job.
        this.scope = Intrinsics.scopeOf(job.plus(MainContext.INSTANCE));
    }

    public final void loadAppOpenAd() {
        // A load is launched only when remote config enables ads and the consent store allows
        // requests; both are checked again on each call.
        if (RemoteConfig.isAdsEnabled() && consentHelper.canRequestAds()) {
            CoroutineLauncher.launch$default(this.scope, null, null, new AppOpenLoadCoroutine(this, null), 3);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Only the cached ad is released here; the scope and any running coroutines are left as
        // they are.
        appOpenAd = null;
    }

    @Override
    public final void onActivityCreated(Activity p0, Bundle p1) {
        Intrinsics.checkParameter(p0, "p0");
        // Counts each creation; onActivityDestroyed undoes it.
        activityCount++;
    }

    @Override
    public final void onActivityDestroyed(Activity p0) {
        Intrinsics.checkParameter(p0, "p0");
        currentActivity = null;
        activityCount--;
    }

    @Override
    public final void onActivityPaused(Activity p0) {
        Intrinsics.checkParameter(p0, "p0");
    }

    @Override
    public final void onActivityResumed(Activity p0) {
        Intrinsics.checkParameter(p0, "p0");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        Intrinsics.checkParameter(p0, "p0");
        Intrinsics.checkParameter(p1, "p1");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkParameter(activity, "activity");
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity p0) {
        Intrinsics.checkParameter(p0, "p0");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkParameter(owner, "owner");
        // Each start of the observed owner launches a new show coroutine in the shared scope.
        CoroutineLauncher.launch$default(this.scope, null, null, new AppOpenShowCoroutine(this, null), 3);
    }
}
