/*
 * Wraps two server image operations for a subscription-aware view model: upscaling a local image
 * file and generating a background around a subject. Both build multipart parts and run an action
 * through runOnIo. On success they decode a base64 result into a bitmap and save it as a temporary
 * file. On error they pass the result to emitResultError and return null. generateBackground first
 * maps the target dimensions onto a smaller intermediate canvas, resizes the background and mask
 * to the subject's footprint there, and sends that placement rectangle with the canvas size.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.scale
import app.auth.ApiService
import extensions.runOnIo
import ei.toMultipartPart
import app.ui.util.coverSize
import mb.decodeBitmap
import java.io.File
import params.param
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.EnhanceImageResponse
import ixvelio.app.remove.melvovan.data.backgroundgeneration.BackgroundGenerationResponse
import ixvelio.app.remove.melvovan.data.template.AspectRatio
import ixvelio.app.remove.melvovan.data.template.Image
import app.remove.tasks.AppPreferences
import app.remove.tasks.BillingManager
import app.premium.SubscriptionViewModel

abstract class BackgroundGenerator(
    appPreferences: AppPreferences,
    billingManager: BillingManager,
    context: Context,
    apiService: ApiService,
) : SubscriptionViewModel(appPreferences, billingManager, context, apiService) {
    /**
     * Sends the file as the input_image part with zoom_factor 4. Returns the Uri of the first
     * returned image saved as PNG, or null when the response has no images or the call fails.
     */
    suspend fun enhanceImageFromFile(inputImagePath: String): Uri? {
        val result =
            runOnIo(
                EnhanceImageAction(
                    this,
                    File(inputImagePath).toMultipartPart("input_image"),
                    param("zoom_factor", "4"),
                    null,
                ),
            )
        val finalOutputUri =
            when (result) {
                is CustomResult.Success<*> -> {
                    // The unchecked cast throws ClassCastException if the success payload is of
                    // any other type.
                    val data = result.data as EnhanceImageResponse
                    data.outputImages?.firstOrNull()?.let { outPutImageBase64 ->
                        val outPutBitmap = decodeBitmap(outPutImageBase64)
                        bitmapHandler.saveTempBitmap(outPutBitmap, compressFormat = Bitmap.CompressFormat.PNG)
                    }
                }

                is CustomResult.Error -> {
                    emitResultError(result)
                    null
                }
            }
        return finalOutputUri
    }

    suspend fun generateBackground(
        prompt: String,
        aspectRatio: AspectRatio,
        inpaintingBackground: Uri?,
        originalBitmapWidth: Int,
        originalBitmapHeight: Int,
        maskInpaintingBitmapUri: Uri?,
    ): Image? {
        if (inpaintingBackground == null) {
            return null
        }
        // Intermediate canvas keeps the aspect ratio with width + height equal to 1023.
        val intermediateLongSide = 1023
        val intermediateAspectRatio = aspectRatio.height.toFloat() / aspectRatio.width.toFloat() + 1
        val intermediateImageWidth =
            (intermediateLongSide / intermediateAspectRatio).toInt()
        val intermediateImageHeight =
            (intermediateImageWidth / aspectRatio.width.toFloat() * aspectRatio.height).toInt()
        val intermediateToFinalRatio =
            intermediateImageWidth / aspectRatio.width.toFloat()

        // x and y centre the subject inside the target dimensions, then scale that offset to the
        // intermediate canvas. For a 1000 by 1000 target the canvas is 511 by 511 with ratio
        // 0.511, so a 600 by 800 subject gives x 102, y 51, width 306 and height 408. The offsets
        // turn negative when the subject is larger than the target.
        val x = ((aspectRatio.width - originalBitmapWidth) / 2 * intermediateToFinalRatio).toInt()
        val y = ((aspectRatio.height - originalBitmapHeight) / 2 * intermediateToFinalRatio).toInt()
        val width = (originalBitmapWidth * intermediateToFinalRatio).toInt()
        val height = (originalBitmapHeight * intermediateToFinalRatio).toInt()
        // If the resized background cannot be produced, the call returns null before any request
        // is sent.
        val inpaintingBackgroundScaled =
            scaleBitmapToUri(
                inpaintingBackground,
                width,
                height,
            ) ?: return null
        val inputImagePart = File(inpaintingBackgroundScaled.toString()).toMultipartPart("input_image")
        // Without a mask, the background itself is resized and sent as input_mask.
        val maskInpaintingBitmapScaledUri =
            scaleBitmapToUri(
                maskInpaintingBitmapUri ?: inpaintingBackground,
                width,
                height,
            ) ?: return null
        val response =
            runOnIo(
                CropGenerationAction(
                    this,
                    inputImagePart,
                    prompt,
                    x,
                    y,
                    width,
                    height,
                    intermediateImageWidth,
                    intermediateImageHeight,
                    File(maskInpaintingBitmapScaledUri.toString()).toMultipartPart("input_mask"),
                ),
            ) as CustomResult<*>
        val result =
            when (response) {
                is CustomResult.Success<*> -> {
                    val data = response.data as BackgroundGenerationResponse
                    // A success without outputImage yields null without emitting an error.
                    data.outputImage?.let { outPutImageBase64 ->
                        val outputBitmap = decodeBitmap(outPutImageBase64)
                        val finalUri = bitmapHandler.saveTempBitmap(outputBitmap)
                        // The Image gets the size coverSize computes from the returned image's
                        // width-to-height ratio and the target dimensions, not the decoded pixel
                        // size.
                        val aspectRatioOutput =
                            coverSize(
                                outputBitmap.width.toFloat() / outputBitmap.height,
                                aspectRatio.width,
                                aspectRatio.height,
                            )
                        Image(
                            finalUri.toString(),
                            width = aspectRatioOutput.width.toFloat(),
                            height = aspectRatioOutput.height.toFloat(),
                        )
                    }
                }

                is CustomResult.Error -> {
                    emitResultError(response)
                    null
                }
            }
        // resetState runs after both success and error, but the early null returns above skip it.
        resetState()
        return result
    }

    /**
     * Resolves the Uri, casts the result to Bitmap?, resizes it to exactly width by height without
     * filtering, and saves it as a PNG temp file. A null resolution yields null.
     */
    suspend fun scaleBitmapToUri(
        inpaintingBackgroundUri: Uri,
        width: Int,
        height: Int,
    ): Uri? = (bitmapHandler.resolveUri(inpaintingBackgroundUri) as Bitmap?)?.scale(width, height, false)?.let {
        bitmapHandler.saveTempBitmap(
            it,
            compressFormat = Bitmap.CompressFormat.PNG,
        )
    }
}
