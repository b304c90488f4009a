// Stand-in for Facebook Audience Network (audience-network-sdk): the SDK's fallback for when its ad code can't be
// loaded, which is always the case here; the first-commit AdProxyHandler calls these members.
package com.facebook.ads.internal.dynamicloading;

import android.os.Handler;
import android.os.Looper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

public final class DynamicLoaderFallback {
    /** The listener each ad proxy was given. */
    public static final Map<Object, AdListener> sApiProxyToAdListenersMap = new WeakHashMap<>();

    private DynamicLoaderFallback() {
    }

    public static boolean equalsMethods(Method first, Method second) {
        return first != null && second != null
                && first.getDeclaringClass().equals(second.getDeclaringClass())
                && first.getName().equals(second.getName())
                && Arrays.equals(first.getParameterTypes(), second.getParameterTypes());
    }

    /** Tells the proxy's listener, if it has one, that the ad can't load; true when one was told. */
    public static boolean reportError(Object proxy, Map<Object, Ad> proxyToAdMap) {
        if (proxy == null) {
            return false;
        }
        AdListener listener = sApiProxyToAdListenersMap.get(proxy);
        Ad ad = proxyToAdMap.get(proxy);
        if (listener == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(ad, new AdError(AdError.INTERNAL_ERROR_CODE, "Can't load Audience Network ads.")));
        return true;
    }
}
