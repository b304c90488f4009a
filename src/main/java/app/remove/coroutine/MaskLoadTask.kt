/*
 * Loads the input and output bitmaps concurrently as two async jobs in the given scope and, only
 * when both loads return a bitmap, passes them with their paths, alphaMaskRect and newMaskCreted
 * to handler.applyMask.
 */
package app.remove.coroutine

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class MaskLoadTask(private val handler: HandleErrorFunction, private  val inputPath: String, private val outputPath: String, val alphaMaskRect: Rect, val newMaskCreted: Boolean){
    suspend operator fun invoke(scope: CoroutineScope){
        val inputDeferred = scope.async { UploadImageTask(handler,inputPath).invoke(scope) }
        val resultDeferred = scope.async { ExtraOutputTask(handler,outputPath).invoke(scope) }

        val inputBitmap = inputDeferred.await()
        val resultBitmap = resultDeferred.await()

        // If either load returns null, no mask is applied and no error is reported here.
        if (inputBitmap != null && resultBitmap != null) {
            handler.applyMask(inputBitmap,inputPath,resultBitmap,outputPath,alphaMaskRect,newMaskCreted)
        }


    }

}
