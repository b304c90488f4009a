/*
 * Adjusts page-load handling for an ad web view by the mode given at construction: mode 0 answers
 * mraid.js requests with the view's own script, mode 1 routes page events and URL overrides for a
 * SecondaryAdWebView through a new SecondaryPageHandler, and other cases defer to the superclass.
 */
package ad.bridge

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.ByteArrayInputStream

/**
 * The superclass always gets 0, whatever this mode is; mode 1 casts adWebView to
 * SecondaryAdWebView and throws if it is another type.
 */
open class InjectingWebViewClient(val adWebView: AdWebView, val mode: Int) : DelegatingWebViewClient(adWebView, 0) {
    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            1 -> {
                super.onPageFinished(view, url)
                SecondaryPageHandler(adWebView as SecondaryAdWebView).onPageFinished()
            }
            else -> super.onPageFinished(view, url)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        when (mode) {
            // Mode 1 skips the superclass callback and only clears pageLoaded.
            1 -> (adWebView as SecondaryAdWebView).pageLoaded = false
            else -> super.onPageStarted(view, url, favicon)
        }
    }

    final override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        when (mode) {
            0 -> {
                // Requests for mraid.js are answered with the web view's own script
                if (request?.url?.toString()?.endsWith("mraid.js") != true) return null
                // One charset both encodes the bytes and names the response encoding, so the two
                // always match.
                val charset = BridgeConstants.charset
                val bytes = (adWebView.script as String).toByteArray(charset)
                return WebResourceResponse("text/javascript", charset.name(), ByteArrayInputStream(bytes))
            }
            else -> return super.shouldInterceptRequest(view, request)
        }
    }

    final override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return when (mode) {
            0 -> null
            else -> super.shouldInterceptRequest(view, url)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return when (mode) {
            1 -> SecondaryPageHandler(adWebView as SecondaryAdWebView).shouldOverrideUrl(url)
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }
}
