/*
 * Builds the skin-mask request. The view model's current input Uri is read into a form part named
 * input_image and sent to enhanceSkin, with safeApiCall wrapping the outcome in a CustomResult.
 */
package galtavik

import ei.ArgumentDelegates
import ixvelio.app.remove.network.model.GaltaVikResponse
import ixvelio.app.remove.network.model.CustomResult

class GetMask(private val viewModel: GaltaVikViewModel) : suspend () -> CustomResult<GaltaVikResponse> {

    override suspend fun invoke(): CustomResult<GaltaVikResponse> {
        val imagePart = ArgumentDelegates.toFormPart(ArgumentDelegates.fromUri(viewModel.inputUri.value), "input_image")
        return hp.BitmapUtils.safeApiCall { viewModel.apiService.enhanceSkin(imagePart) }
    }
}
