/*
 * Improves a result bitmap by uploading an outlined crop for enhancement and compositing the
 * returned image over the final bitmap. The input mask is processed and used to crop the result,
 * the crop is saved to a temporary file and uploaded, and the first output URL is downloaded.
 * Inputs and output are scaled to the final bitmap's width, then cropped and subtracted before
 * being layered. Any null step, missing output or error result returns resultBitmap unchanged.
 */
package app.remove.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.graphics.scale
import app.imaging.BitmapLoader
import app.lifecycle.cropBitmapWithMask
import app.lifecycle.subtractMask
import app.remove.state.BitmapProcessor
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EnhanceImageResponse

suspend fun mergeEnhancedBitmap(
    inputBitmap: Bitmap?,
    resultBitmap: Bitmap?,
    imageRepository: PreviewSettings,
    finalBitmap: Bitmap?
): Bitmap? {
    if (inputBitmap == null) return resultBitmap
    if (resultBitmap == null) return resultBitmap

    // The outline size comes from remote config and defaults to 20 when it is unset.
    val enhanceOutlineSize =
        RemoteConfig.getRemoveObjectConfig().enhanceOutlineSize ?: 20
    val processedInput = BitmapProcessor.processBitmap(inputBitmap, enhanceOutlineSize)
    val resultWithOutline = cropBitmapWithMask(resultBitmap, processedInput, null) ?: return resultBitmap
    val enhanceImagePath = AppPreferences.saveTempBitmapPath(resultWithOutline)
    if (enhanceImagePath == null) return resultBitmap

    // The upload result is cast to CustomResult; a Success with no output URL also falls back to
    // resultBitmap.
    return when (val enhanceImage = app.ui3.safeApiCall { uploadInputImage(imageRepository, enhanceImagePath) } as CustomResult<*>) {
        is CustomResult.Success -> {
            (enhanceImage.data as EnhanceImageResponse).outputImages?.firstOrNull()?.let { outputImageUrl ->
                val outputBitmap = BitmapLoader.load(outputImageUrl)
                // finalBitmap is checked only after the download has finished.
                if (finalBitmap == null) return resultBitmap
                val finalBitmapWidth = finalBitmap.width
                // Each bitmap keeps its own aspect ratio at the final width; for example, a
                // 500x1000 input with a final width of 250 becomes 250x500.
                val aspectRatio = inputBitmap.height.toFloat() / inputBitmap.width
                val scaledInputBitmap = inputBitmap.scale(finalBitmapWidth, (aspectRatio * finalBitmapWidth).toInt())
                val aspectRatioOutput = outputBitmap.height.toFloat() / outputBitmap.width
                val scaledOutputBitmap = outputBitmap.scale(finalBitmapWidth, (aspectRatioOutput * finalBitmapWidth).toInt())
                val processedOutputMask = cropBitmapWithMask(scaledOutputBitmap, scaledInputBitmap, null) ?: return resultBitmap
                val finalMask = subtractMask(finalBitmap, scaledInputBitmap) ?: return resultBitmap
                // Draw every layer, the first included, onto a mutable copy of the first layer
                val layers = listOf(processedOutputMask, finalMask)
                val firstLayer = layers.firstOrNull() ?: return resultBitmap
                // The copy falls back to ARGB_8888 when the config is null, and it is mutable so
                // the Canvas can draw into it.
                val resultBitmapCopy = firstLayer.copy(firstLayer.config ?: Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(resultBitmapCopy)
                val paint = Paint().apply { isAntiAlias = true }
                for (layer in layers) {
                    // Every layer is drawn at the origin, so finalMask lands over
                    // processedOutputMask.
                    canvas.drawBitmap(layer, 0f, 0f, paint)
                }
                resultBitmapCopy
            } ?: return resultBitmap
        }
        is CustomResult.Error -> {
            resultBitmap
        }
    }
}
