package app.restore

import android.graphics.Bitmap
import ei.imageData
import hp.safeApiCall
import kotlinx.coroutines.flow.update
import mb.BitmapLoader
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.RestorationResponse

/**
 * Runs one restore request for the current input image, saves the returned bitmap and records its
 * ids in the UI state.
 */
suspend fun RestorationViewModel.restoreImage() {
    clearError(null)
    val image = context.current.imageData("input_image")
    val requestResult = safeApiCall {
        fetch(image)
    }
    // Stays null when the response has no output image or its url, or when loading fails; that
    // case goes to the error branch.
    var bitmap: Bitmap? = null
    var filePath: String? = null
    when (requestResult) {
        is CustomResult.Success -> {
            val responseBody = requestResult.data as RestorationResponse
            val outputImage = responseBody.outputImage
            val imageUrl = outputImage?.image
            if (outputImage != null && imageUrl != null) {
                bitmap = BitmapLoader.load(appContext, imageUrl)
            }
            val loadedBitmap = bitmap
            if (loadedBitmap != null) {
                filePath = context.saveBitmap(loadedBitmap)
                _uiState.update {
                    it.copy(
                        imageId = responseBody.imageId,
                        outputImageId = responseBody.outputImage!!.imageId,
                        outputFilePath = filePath
                    )
                }
            } else {
                // Errors set progressLoading to true and report code 1400; only the success and
                // error results reach finishLoading.
                _uiState.update { it.copy(progressLoading = true) }
                reportError(1400, EditorPanelAction.ERROR)
                // An unreadable result ends here without finishing the load
                return
            }
        }

        is CustomResult.Error -> {
            _uiState.update { it.copy(progressLoading = true) }
            reportError(1400, EditorPanelAction.ERROR)
        }
    }
    // Skipped by the early return above, so only a saved bitmap or an error result gets here.
    finishLoading()
}
