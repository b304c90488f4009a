// Bridge: ph.c_2 stands for androidx.webkit.internal.WebViewProviderAdapter (the app builds it itself); a is the
// wrapped WebViewProviderBoundaryInterface (the adapter's mImpl).
package ph;

import androidx.webkit.internal.WebViewProviderAdapter;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class c_2 extends WebViewProviderAdapter {
    /** mImpl */
    public final WebViewProviderBoundaryInterface a;

    public c_2(WebViewProviderBoundaryInterface impl) {
        super(impl);
        this.a = impl;
    }
}
