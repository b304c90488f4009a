package bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import coil.Coil
import coil.request.ImageRequest

/** The image at url, loaded with the app's Coil image loader; null when it can't be loaded. */
suspend fun Context.getBitmapFromUrl(url: String): Bitmap? {
    val request = ImageRequest.Builder(this).data(url).allowHardware(false).build()
    return (Coil.imageLoader(this).execute(request).drawable as? BitmapDrawable)?.bitmap
}
