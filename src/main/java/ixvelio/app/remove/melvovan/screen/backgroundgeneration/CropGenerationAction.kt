/*
 * Sends one background-generation request through the view model's apiService: the image part,
 * then the style id, crop rectangle and output size as text form fields, then the mask part. It
 * must be invoked from a coroutine and returns whatever generateBackground returns.
 */
package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import okhttp3.MultipartBody
import multipart.FormFields

class CropGenerationAction(
    private val viewModel: BackgroundGenerator,
    private val imageInput: MultipartBody.Part,
    private val styleId: String,
    private val cropX: Int,
    private val cropY: Int,
    private val cropWidth: Int,
    private val cropHeight: Int,
    private val outputWidth: Int,
    private val outputHeight: Int,
    private val maskInput: MultipartBody.Part
) {
    /**
     * Parts go in constructor order, under the field names style, x, y, w, h, out_w and out_h.
     */
    suspend operator fun invoke() = viewModel.apiService.generateBackground(
        imageInput,
        FormFields.textPart("style", styleId),
        FormFields.textPart("x", cropX.toString()),
        FormFields.textPart("y", cropY.toString()),
        FormFields.textPart("w", cropWidth.toString()),
        FormFields.textPart("h", cropHeight.toString()),
        FormFields.textPart("out_w", outputWidth.toString()),
        FormFields.textPart("out_h", outputHeight.toString()),
        maskInput
    )
}
