package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/**
 * Decodes the image at [path], full size: a file the app has saved (a mask or result), or an
 * http(s) URL that the API gave for a result.
 */
fun Context.loadBitmap(path: String): Bitmap =
    if (path.startsWith("http://") || path.startsWith("https://")) {
        URL(path).openStream().use { BitmapFactory.decodeStream(it) }
    } else {
        BitmapFactory.decodeFile(path)
    }
