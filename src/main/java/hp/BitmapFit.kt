package hp

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.min

/**
 * This bitmap scaled down, keeping its aspect ratio, to fit the screen of context; a bitmap that
 * already fits is returned as it is.
 */
fun Bitmap.fitTo(context: Context): Bitmap {
    val metrics = context.resources.displayMetrics
    val scale = min(metrics.widthPixels.toFloat() / width, metrics.heightPixels.toFloat() / height)
    if (scale >= 1f) return this
    return Bitmap.createScaledBitmap(this, (width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), true)
}
