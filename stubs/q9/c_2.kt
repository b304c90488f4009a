// Bridge: q9.c_2 holds what R8 merged under this name: androidx.paging.Pager (b is its flow) and androidx.webkit's
// WebMessageListenerAdapter (built with the merged class's kind, 23), whose boundary calls hand on to the real adapter.
package q9

import android.net.Uri
import android.webkit.WebView
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.webkit.WebViewCompat
import androidx.webkit.internal.WebMessageListenerAdapter
import java.lang.reflect.InvocationHandler
import kotlinx.coroutines.flow.Flow
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface

class c_2 private constructor(
    /** Pager.flow */
    @JvmField val b: Flow<PagingData<Any>>?,
    private val adapter: WebMessageListenerAdapter?,
) : WebMessageListenerBoundaryInterface {
    /** Pager(config, pagingSourceFactory) */
    @Suppress("UNCHECKED_CAST")
    constructor(config: PagingConfig, pagingSourceFactory: () -> PagingSource<*, *>) :
        this(Pager(config, null, pagingSourceFactory as () -> PagingSource<Any, Any>).flow, null)

    /** WebMessageListenerAdapter(listener) */
    constructor(listener: WebViewCompat.WebMessageListener, @Suppress("UNUSED_PARAMETER") kind: Int) :
        this(null, WebMessageListenerAdapter(listener))

    override fun onPostMessage(view: WebView, message: InvocationHandler, sourceOrigin: Uri, isMainFrame: Boolean,
                               replyProxy: InvocationHandler) {
        adapter!!.onPostMessage(view, message, sourceOrigin, isMainFrame, replyProxy)
    }

    override fun getSupportedFeatures(): Array<String> = adapter!!.supportedFeatures
}
