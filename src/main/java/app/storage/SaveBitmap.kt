package app.storage

import android.graphics.Bitmap
import app.remove.tasks.AppPreferences

/** Saves bitmap as a temp file in format; returns its path, or null when saving fails. */
fun AppPreferences.saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): String? =
    saveTempBitmapPath(bitmap, compressFormat = format)
