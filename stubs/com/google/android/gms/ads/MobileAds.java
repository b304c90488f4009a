// Stand-in for Google Mobile Ads (play-services-ads): initialization completes at once with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/**
 * Initialization is posted to the main thread and reports no adapters, unlike the SDK's real
 * adapter statuses.
 */
public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        FullScreenPlaceholder.post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(new InitializationStatus() {
                    @Override
                    public Map<String, AdapterStatus> getAdapterStatusMap() {
                        return Collections.emptyMap();
                    }
                });
            }
        });
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }
}
