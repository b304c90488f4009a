package dg

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.Transformation

/** Image loading helpers of the video trimmer (members appended as callers need them). */
object DialogCompanion {

    /**
     * Loads the drawable resource id through the app's image loader at the given size with the
     * transformation applied, and hands the result to onLoaded as a bitmap of its own, kept out of
     * the memory cache, since the trimmer recycles its thumbs.
     */
    @JvmStatic
    fun loadBitmap(context: Context, id: Int, transformation: Transformation, size: Size, onLoaded: (Bitmap) -> Unit) {
        val request = ImageRequest.Builder(context)
            .data(id)
            .size(size)
            .transformations(transformation)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .target { onLoaded(it.toBitmap()) }
            .build()
        context.imageLoader.enqueue(request)
    }
}
