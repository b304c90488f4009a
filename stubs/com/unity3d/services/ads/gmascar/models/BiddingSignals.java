// Stand-in for the Unity Ads SDK (internal): the bidding signals of the AdMob scar adapter.
package com.unity3d.services.ads.gmascar.models;

public class BiddingSignals {
    private final String rvSignal;
    private final String interstitialSignal;

    public BiddingSignals(String rvSignal, String interstitialSignal) {
        this.rvSignal = rvSignal;
        this.interstitialSignal = interstitialSignal;
    }
}
