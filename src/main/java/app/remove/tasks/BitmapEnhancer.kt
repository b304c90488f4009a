/*
 * Builds an image that lays the source bitmap over a blurred background loaded from a URL. The
 * cached image is resized to the source's size using the optional transform info, then blurred at
 * the given strength. Any failure returns null.
 */
package app.remove.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import app.editor.TransformInfo
import app.logging.AppLogger

class BitmapEnhancer(
    private val processor: BlurProcessor,
    private val imageUrl: String,
    private val sourceBitmap: Bitmap,
    private val options: TransformInfo?,
    private val strength: Float
) {

    suspend operator fun invoke(): Bitmap? {
        return try {
            // If the cache yields no bitmap, the method returns null without creating anything.
            val blurredBitmap = processor.cache.loadBitmap(imageUrl)
                ?: return null

            val resizedBlurredBitmap = processor.cache.transformBitmap(
                bitmap = blurredBitmap,
                width = sourceBitmap.width,
                height = sourceBitmap.height,
                transformInfo = options
            )

            BlurProcessor.blurBitmap(processor, resizedBlurredBitmap, strength)

            val resultBitmap = Bitmap.createBitmap(
                sourceBitmap.width,
                sourceBitmap.height,
                Bitmap.Config.ARGB_8888
            )

            // The blurred layer is drawn first so that the source, drawn on top, shows the blur
            // only through its transparent or partly transparent pixels.
            Canvas(resultBitmap).apply {
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                drawBitmap(resizedBlurredBitmap, 0f, 0f, paint)
                drawBitmap(sourceBitmap, 0f, 0f, paint)
            }

            // The resized layer has already been drawn into the result, so it can be recycled
            // here.
            resizedBlurredBitmap.recycle()
            resultBitmap
        } catch (exception: Exception) {
            AppLogger.logError(exception)
            null
        }
    }
}
