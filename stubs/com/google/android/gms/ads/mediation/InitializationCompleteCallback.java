// Stand-in for Google Mobile Ads (play-services-ads): how a mediation adapter's initialization ended.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
