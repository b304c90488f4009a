package image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Bitmap loading for the photo editor's LUT filters. */
object BitmapUtils {
    /** The image at uri (a file, content or http uri) as a bitmap, loaded off the main thread. */
    suspend fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap = withContext(Dispatchers.IO) {
        Glide.with(context.applicationContext).asBitmap().load(uri).submit().get()
    }
}
