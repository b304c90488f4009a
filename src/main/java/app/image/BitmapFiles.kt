package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes the image file at [path] (a mask or result the app has saved), full size.
 */
fun Context.loadBitmap(path: String): Bitmap = BitmapFactory.decodeFile(path)
