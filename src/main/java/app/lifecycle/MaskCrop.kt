package app.lifecycle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

// Cut-out arithmetic where the masked area is the opaque part of a bitmap (the removal results'
// alpha masks); the mask is stretched to the bitmap's size.

/**
 * The pixels of bitmap inside the opaque area of mask, transparent elsewhere; cropped to bounds
 * when given. Null when either bitmap is empty.
 */
fun cropBitmapWithMask(bitmap: Bitmap, mask: Bitmap, bounds: Rect?): Bitmap? =
    applyMask(bitmap, mask, PorterDuff.Mode.DST_IN)?.let { result ->
        if (bounds == null) result
        else Bitmap.createBitmap(result, bounds.left, bounds.top, bounds.width(), bounds.height())
    }

/** The pixels of bitmap outside the opaque area of mask, transparent inside it; null when either bitmap is empty. */
fun subtractMask(bitmap: Bitmap, mask: Bitmap): Bitmap? = applyMask(bitmap, mask, PorterDuff.Mode.DST_OUT)

private fun applyMask(bitmap: Bitmap, mask: Bitmap, mode: PorterDuff.Mode): Bitmap? {
    if (bitmap.width == 0 || bitmap.height == 0 || mask.width == 0 || mask.height == 0) return null
    val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    paint.xfermode = PorterDuffXfermode(mode)
    Canvas(result).drawBitmap(mask, null, Rect(0, 0, result.width, result.height), paint)
    return result
}
