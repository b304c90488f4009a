/*
 * Keeps at most one interstitial ad cached for a fixed ad unit and shows it on request. loadAd
 * starts a load only when none is in flight and none is cached, and InterstitialLoadCallback
 * receives the result. showAd reports FALSE to its callback when no ad is ready, starting a load
 * if none is running. Otherwise it installs a FullScreenCallback and shows the ad.
 */
package ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;

import gk.Intrinsics;

import hr.FullScreenCallback;

import nj.InterstitialLoadCallback;

public final class InterstitialManager {

    public final Context context;
    public final String adUnitId;
    /**
     * A non-null value means an ad is ready to show; together with loading it gates loadAd.
     */
    public InterstitialAd interstitialAd;
    public boolean loading;

    public InterstitialManager(Context context, String adUnitId) {
        Intrinsics.checkParameter(context, "context");
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void loadAd() {
        // With a request in flight or an ad already cached, a second call returns without sending
        // a request, so repeated calls do not stack loads.
        if (loading || interstitialAd != null) {
            return;
        }
        // Set before the request is issued, so any call made while it runs hits the guard above.
        loading = true;
        InterstitialLoadCallback interstitialLoadCallback = 
                new InterstitialLoadCallback(
						this,
						3
	            );
        InterstitialAd.load(context,
                this.adUnitId,
                new AdRequest.Builder().build(),
                interstitialLoadCallback);
    }

    public final void showAd(Activity activity, Function1 booleanCallback) {
        Intrinsics.checkParameter(activity, "activity");

        // While a load is running, the caller gets FALSE right away and no second load is started.
        if (this.loading) {
            booleanCallback.invoke(Boolean.FALSE);
        } else {
            InterstitialAd interstitialAd = 
            		this.interstitialAd;
            // With no ad and no load running, the caller gets FALSE, and a load begins so a later
            // call may find an ad.
            if (interstitialAd == null) {
                booleanCallback.invoke(Boolean.FALSE);
                loadAd();
            } else {
                FullScreenCallback fullScreenContentCallback = 
                		new FullScreenCallback(
                		    interstitialAd,
                		    booleanCallback,
                		    this,
                		    1
                		);
                // The callback is attached before show() so it is in place for the events that
                // showing raises.
                interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                interstitialAd.show(activity);
            }
        }
    }

}
