// Stand-in for the Unity Ads SDK (internal): with no Unity service here, a token request answers null, as the SDK does
// when it has no token.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    /** Answers the token listener (the SDK's lambda a). */
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
