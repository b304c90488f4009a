// Stand-in for the Unity Ads SDK (internal): the scar bidding manager. No Unity ad operation starts here, so none is
// ever made; its lambda bodies a, b and c have nothing to run.
package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

public abstract class BiddingBaseManager {
    public static void a(BiddingBaseManager manager) {
    }

    public static void b(BiddingBaseManager manager, String token) {
    }

    public static void c(BiddingBaseManager manager, BiddingSignals signals) {
    }
}
