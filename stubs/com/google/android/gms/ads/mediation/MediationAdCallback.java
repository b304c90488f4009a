// Stand-in for Google Mobile Ads (play-services-ads): what a mediation adapter tells the SDK about a shown ad.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();
}
