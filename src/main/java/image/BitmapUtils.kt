package image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide

/** Bitmap loading for the photo editor's LUT filters. */
object BitmapUtils {
    /** The image at uri (a file, content or http uri) as a bitmap; blocks, so call it off the main thread. */
    fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap =
        Glide.with(context.applicationContext).asBitmap().load(uri).submit().get()
}
