// Bridge: mb.BitmapLoader is a class the shrinker merged static members into; members are added as callers need them.
package mb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object BitmapLoader {
    /** A remote service entry is usable when it names a service (its name is what opens it). */
    @JvmStatic
    fun isValidService(serviceName: String?): Boolean = !serviceName.isNullOrBlank()

    /** The base64 image the API sends (a mask), as a bitmap. */
    @JvmStatic
    fun decodeBitmap(base64: String): android.graphics.Bitmap {
        val bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /** The image at url: fetched over http(s), else opened through the resolver (content or file uri). */
    @JvmStatic
    fun loadBitmap(resolver: android.content.ContentResolver, url: String): android.graphics.Bitmap {
        val uri = android.net.Uri.parse(url)
        val stream = if (uri.scheme == "http" || uri.scheme == "https") java.net.URL(url).openStream() else resolver.openInputStream(uri)
        return stream!!.use { android.graphics.BitmapFactory.decodeStream(it)!! }
    }

    /** The image at url, read as loadBitmap reads it, through the context's resolver. */
    @JvmStatic
    fun loadFromUrl(context: android.content.Context, url: String): android.graphics.Bitmap = loadBitmap(context.contentResolver, url)

    /** owner.lifecycleScope.launch { owner.repeatOnLifecycle(STARTED, block) }: the block runs each time the owner is started and is cancelled when it stops. */
    @JvmStatic
    fun loadAsync(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }
}
