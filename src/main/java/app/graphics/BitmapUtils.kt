package app.graphics

import android.graphics.Bitmap

/** Small bitmap helpers of the layer views. */
object BitmapUtils {
    /** Frees bitmap unless it is null or already recycled. */
    @JvmStatic
    fun release(bitmap: Bitmap?) {
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }
}
