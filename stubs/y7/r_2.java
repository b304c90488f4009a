// Bridge: y7.r_2 stands for androidx.webkit.internal.WebViewFeatureInternal's features; e is WEB_MESSAGE_LISTENER and
// b hands on to isSupportedByWebView().
package y7;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class r_2 {
    /** WebViewFeatureInternal.WEB_MESSAGE_LISTENER */
    public static final r_2 e = new r_2(WebViewFeatureInternal.WEB_MESSAGE_LISTENER);

    private final WebViewFeatureInternal feature;

    private r_2(WebViewFeatureInternal feature) {
        this.feature = feature;
    }

    /** isSupportedByWebView() */
    public boolean b() {
        return feature.isSupportedByWebView();
    }
}
