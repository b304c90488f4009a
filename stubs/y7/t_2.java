// Bridge: y7.t_2 stands for androidx.webkit.internal.WebViewGlueCommunicator; a is its WebView provider factory.
package y7;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class t_2 {
    private t_2() {
    }

    /** WebViewGlueCommunicator.getFactory() */
    public static final WebViewProviderFactory a = WebViewGlueCommunicator.getFactory();
}
