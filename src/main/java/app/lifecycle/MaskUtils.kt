package app.lifecycle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

/**
 * Mask arithmetic on bitmaps where the masked area is the light part.
 */
object MaskUtils {
    /** The union of two masks, at the size of the first: each pixel keeps the lighter value. */
    @JvmStatic
    fun combine(mask: Bitmap, other: Bitmap): Bitmap {
        val result = mask.copy(Bitmap.Config.ARGB_8888, true)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
        Canvas(result).drawBitmap(other, null, Rect(0, 0, result.width, result.height), paint)
        return result
    }
}
