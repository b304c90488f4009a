// Stand-in for Google Mobile Ads (play-services-ads): told when an interstitial has loaded or failed.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
