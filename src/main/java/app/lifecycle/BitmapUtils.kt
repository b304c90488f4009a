package app.lifecycle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.ThumbnailUtils
import drawing.drawTransformed
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo

/** Bitmap helpers of the video timeline and the editors (members appended as callers need them). */
object BitmapUtils {

    /** The bitmap scaled to cover width x height and cropped around its centre to exactly that size. */
    @JvmStatic
    fun centerCropBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        ThumbnailUtils.extractThumbnail(bitmap, width, height)

    /** Draws the image on the canvas as its layer view showed it (see drawing.drawTransformed). */
    @JvmStatic
    fun drawTransformedBitmap(image: Bitmap, canvas: Canvas, transform: NorviTraLayerTransformInfo) =
        drawTransformed(image, canvas, transform)
}
