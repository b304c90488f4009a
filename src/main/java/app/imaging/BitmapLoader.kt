package app.imaging

import android.graphics.Bitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult
import androidx.core.graphics.drawable.toBitmap
import http2.AppContextProvider

/** Loads the images the API answers with by address (enhanced outputs) as bitmaps. */
object BitmapLoader {
    /** The image at url as a software bitmap; throws when it can't be loaded. */
    suspend fun load(url: String): Bitmap {
        val context = AppContextProvider.getContext()
        val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
        val result = Coil.imageLoader(context).execute(request)
        return (result as? SuccessResult)?.drawable?.toBitmap()
            ?: throw IllegalStateException("Image could not be loaded: $url")
    }
}
