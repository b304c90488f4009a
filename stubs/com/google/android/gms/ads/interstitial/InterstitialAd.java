// Stand-in for Google Mobile Ads (play-services-ads): an interstitial that loads at once (fails with -Dads.fail=true) and shows a plain placeholder.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenPlaceholder;

/**
 * Load posts success, or a no-fill error with code 3 when ads.fail is set, without fetching
 * anything; show opens a plain dialog.
 */
public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (FullScreenPlaceholder.loadFails()) callback.onAdFailedToLoad(FullScreenPlaceholder.noFill());
            else callback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenPlaceholder.show(activity, "Interstitial ad", fullScreenContentCallback, null);
    }
}
