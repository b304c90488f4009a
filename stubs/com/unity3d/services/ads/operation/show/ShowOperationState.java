// Stand-in for the Unity Ads SDK (internal): a show operation's state. No Unity ad is shown here, so none is ever
// made; its lambda bodies a, b and c have nothing to run.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public static void a(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
    }

    public static void b(ShowOperationState state, String message) {
    }

    public static void c(ShowOperationState state) {
    }
}
