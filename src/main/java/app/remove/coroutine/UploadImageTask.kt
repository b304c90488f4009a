/*
 * Loads the bitmap at imagePath through handler.blurProcessor as a nullable Bitmap; MaskLoadTask
 * uses it for the input image.
 */
package app.remove.coroutine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

class UploadImageTask(
    private val handler: HandleErrorFunction,
    private val imagePath: String,
) {

    suspend operator fun invoke(scope: CoroutineScope): Bitmap? {
        return handler.blurProcessor.loadBitmap(imagePath) as Bitmap?
    }
}
