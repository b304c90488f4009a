package drawing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo

/**
 * Draws image on canvas as its layer view showed it: fitted to the canvas width and centred, then
 * scaled and rotated about the centre and moved by the view's translation, scaled from the view's
 * width (imageWidth) to the canvas width.
 */
fun drawTransformed(image: Bitmap, canvas: Canvas, transform: NorviTraLayerTransformInfo) {
    val viewToCanvas = canvas.width.toFloat() / transform.imageWidth
    val fit = canvas.width.toFloat() / image.width
    val centerX = canvas.width / 2f
    val centerY = canvas.height / 2f
    val matrix = Matrix()
    matrix.postScale(fit, fit)
    matrix.postTranslate(centerX - image.width * fit / 2f, centerY - image.height * fit / 2f)
    matrix.postScale(transform.scaleX, transform.scaleY, centerX, centerY)
    matrix.postRotate(transform.rotation, centerX, centerY)
    matrix.postTranslate(transform.translateX * viewToCanvas, transform.translateY * viewToCanvas)
    canvas.drawBitmap(image, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
}
