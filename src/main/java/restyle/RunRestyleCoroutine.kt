/*
 * Applies one style to the image. A style already in styleNames is shown from its saved path at
 * once. Otherwise a RestyleRequest runs under BitmapUtils.withLatency while a loading message is
 * shown. On success the server's imageId is kept, so later requests send the id instead of the
 * image file. The output image is then loaded and saved to a temporary file, and that path is both
 * cached under the style id and put into uiState.
 */
package restyle

import hp.BitmapUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import mb.BitmapLoader
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class RunRestyleCoroutine(private val viewModel: RestyleViewModel, private val styleId: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Results already produced for a style are reused
        if (viewModel.styleNames.containsKey(styleId)) {
            viewModel.uiState.update {
                it.copy(restyledImagePath = viewModel.styleNames[styleId] ?: "", selectedStyle = styleId, loadingMessageResId = null)
            }
            return
        }
        viewModel.uiState.update {
            it.copy(selectedStyle = styleId, isLoading = true, loadingMessageResId = R.string.popup_loading_restyle)
        }
        val result = BitmapUtils.withLatency(RestyleRequest(viewModel, styleId))
        if (result !is CustomResult.Success) {
            if (result is CustomResult.Error) {
                viewModel.uiState.update { it.copy(isLoading = false) }
                viewModel.emitFailure(result.errorCode, RestyleErrorAction(styleId))
            }
            return
        }
        viewModel.imageId = result.data.imageId
        val outputImage: String? = result.data.outputImage
        if (outputImage != null && outputImage.length != 0) {
            val bitmap = BitmapLoader.loadBitmap(viewModel.resolver, outputImage)
            val saveBitmap = viewModel.appPreferences.saveTempBitmapPath(bitmap)
            // The bitmap is no longer needed once saved, so it is recycled to release its pixel
            // memory right away.
            bitmap.recycle()
            viewModel.styleNames[styleId] = saveBitmap ?: ""
            viewModel.uiState.update { it.copy(restyledImagePath = saveBitmap ?: "", isLoading = false) }
            return
        }
        // Reached when a success carries a missing or empty output image.
        viewModel.emitFailure(1400, RestyleErrorAction(styleId))
    }
}
