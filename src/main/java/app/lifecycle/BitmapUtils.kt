package app.lifecycle

import android.graphics.Bitmap
import android.media.ThumbnailUtils

/** Bitmap helpers of the video timeline and the editors (members appended as callers need them). */
object BitmapUtils {

    /** The bitmap scaled to cover width x height and cropped around its centre to exactly that size. */
    @JvmStatic
    fun centerCropBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        ThumbnailUtils.extractThumbnail(bitmap, width, height)
}
