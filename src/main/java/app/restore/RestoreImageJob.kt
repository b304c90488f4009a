/*
 * Sends the temp image to the restoration service and, on success, downloads the output image,
 * saves it as a temp bitmap and records the image ids and file path in uiState. A failed call or
 * an unreadable result sets hasError and emits failure 1400 with RestoreErrorAction. resetState
 * runs on each of these paths: once before the early return, otherwise at the end.
 */
package app.restore

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.remove.tasks.AppPreferences
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.ui3.safeApiCall
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.RestorationResponse

suspend fun RestorationViewModel.restoreImage() {
    setProgress(null)
    // The temp image is sent as the multipart field input_image, named after its file.
    val image = File(AppPreferences.getTempImagePath()).let { MultipartBody.Part.createFormData("input_image", it.name, it.asRequestBody()) }
    val requestResult = safeApiCall {
        FetchVideoCoroutine(this, image)()
    }
    var bitmap: Bitmap? = null
    var filePath: String? = null
    when (requestResult) {
        is CustomResult.Success -> {
            val responseBody = requestResult.data as RestorationResponse
            val outputImage = responseBody.outputImage
            val imageUrl = outputImage?.image
            if (outputImage != null && imageUrl != null) {
                // The download counts only if it yields a BitmapDrawable; any other drawable, or
                // none, leaves bitmap null and takes the error branch.
                bitmap = (AppPreferences.loadImageFromUrl(imageUrl) as? BitmapDrawable)?.bitmap
            }
            val loadedBitmap = bitmap
            if (loadedBitmap != null) {
                filePath = AppPreferences.saveTempBitmapPath(loadedBitmap)
                // The outputImage!! below cannot fail here, because bitmap is set only when
                // outputImage was non-null.
                uiState.update {
                    it.copy(
                        imageId = responseBody.imageId,
                        outputImageId = responseBody.outputImage!!.imageId,
                        outputFilePath = filePath
                    )
                }
            } else {
                uiState.update { it.copy(hasError = true) }
                emitFailure(1400, RestoreErrorAction.INSTANCE)
                // An unreadable result finishes the load and ends here
                RestorationViewModel.resetState(this)
                return
            }
        }

        is CustomResult.Error -> {
            uiState.update { it.copy(hasError = true) }
            emitFailure(1400, RestoreErrorAction.INSTANCE)
        }
    }
    RestorationViewModel.resetState(this)
}
