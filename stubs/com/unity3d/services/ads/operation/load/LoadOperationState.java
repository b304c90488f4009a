// Stand-in for the Unity Ads SDK (internal): a load operation's state. No Unity ad loads here, so none is ever made;
// its lambda body b has nothing to run.
package com.unity3d.services.ads.operation.load;

import com.unity3d.ads.UnityAds;

public class LoadOperationState {
    public static void b(LoadOperationState state, UnityAds.UnityAdsLoadError error, String message) {
    }
}
