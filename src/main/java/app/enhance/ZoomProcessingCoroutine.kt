package app.enhance

import app.cancel.ApiResponse
import delegates.ArgumentDelegates
import lifecycle.PremiumStatus
import params.ParameterBuilder
import app.remove.tasks.AppPreferences

/**
 * Premium users go through the pro endpoint; both paths send the zoom factor and the input image
 * with the same arguments.
 */
suspend fun zoomProcessingCoroutine(viewModel: EnhanceImageViewModel, selection: Int?, data: EnhanceDelegate): ApiResponse {
    val premium = PremiumStatus.isPremium
    val repository = viewModel.repository
    // A null selection becomes the text "null" here, so callers should pass a value.
    val selection = ParameterBuilder.build("zoom_factor", selection.toString())
    val inputImage = ArgumentDelegates.createImageData(AppPreferences.imageDirectory, "input_image")
    val updatedImage = if (premium) {
        repository.enhanceImagePro(selection, inputImage, data, null)
    } else {
        repository.enhanceImage(selection, inputImage, data, null)
    }
    return updatedImage
}
