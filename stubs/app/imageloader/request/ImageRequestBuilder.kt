// Bridge: app.imageloader.request.ImageRequestBuilder stands for coil.request.ImageRequest.Builder; its fields and members hand on to it.
package app.imageloader.request

import android.content.Context
import android.widget.ImageView
import coil.decode.Decoder
import coil.request.CachePolicy
import coil.request.ImageRequest

class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    /** ImageRequest.Builder.data(...), set as a field by the callers. */
    @JvmField
    var data: Any? = null

    /** ImageRequest.Builder.listener(...), set as a field by the callers. */
    @JvmField
    var listener: ImageRequest.Listener? = null

    /** ImageRequest.Builder.diskCachePolicy(...), set as a field by the callers. */
    @JvmField
    var diskCachePolicy: CachePolicy? = null

    /** ImageRequest.Builder.decoderFactory(...), set as a field by the callers. */
    @JvmField
    var decoderFactory: Decoder.Factory? = null

    fun target(imageView: ImageView): ImageRequestBuilder {
        builder.target(imageView)
        return this
    }

    fun placeholder(drawableResId: Int): ImageRequestBuilder {
        builder.placeholder(drawableResId)
        return this
    }

    fun build(): ImageRequest {
        diskCachePolicy?.let { builder.diskCachePolicy(it) }
        decoderFactory?.let { builder.decoderFactory(it) }
        return builder.data(data).listener(listener).build()
    }

    fun error(drawableResId: Int): ImageRequestBuilder {
        builder.error(drawableResId)
        return this
    }
}
