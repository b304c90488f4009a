/*
 * Static WebView helpers: one registers a web message listener through a support-library boundary
 * interface after a feature check, the other reads the loaded WebView package by reflection.
 */
package app.webview;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import y7.r_2;
import y7.t_2;

public abstract class WebViewCompat
{

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static void addWebMessageListener(final WebView webView, final String name, final Set set, final com.unity3d.services.core.webview.a_2 listener) {
        // Fails with UnsupportedOperationException before any wrapping when r_2.e.b() is false.
        if (!r_2.e.b()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        final ph.c_2 adapter = new ph.c_2(t_2.a.createWebView(webView));
        // toArray with a zero-length array returns a correctly sized String[]; an empty set gives
        // an empty origin list, and a null set throws NullPointerException.
        final String[] allowedOrigins = (String[]) set.toArray(new String[0]);
        final WebViewProviderBoundaryInterface boundary = (WebViewProviderBoundaryInterface) adapter.a;
        final q9.c_2 callback = new q9.c_2(listener, 23);
        boundary.addWebMessageListener(name, allowedOrigins, new com.facebook.ads.internal.dynamicloading.g_2(callback, 1));
    }

    public static PackageInfo getWebViewPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // getLoadedPackageInfo is static, so invoke gets a null receiver; reflection failures
        // propagate as the declared checked exceptions.
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }

}
