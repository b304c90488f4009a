/*
 * Builds the multipart restyle request for one style. input_image is attached when imageId is null
 * or empty, and image_id is attached otherwise; style_id is always added. safeApiCall then wraps
 * the API call into a CustomResult.
 */
package restyle

import ei.ArgumentDelegates
import okhttp3.MultipartBody
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.RestyleImageResponse

class RestyleRequest(private val viewModel: RestyleViewModel, private val styleId: String) : suspend () -> CustomResult<RestyleImageResponse> {

    override suspend fun invoke(): CustomResult<RestyleImageResponse> {
        val apiService = viewModel.apiService
        // The image itself is only sent while the server has not returned an id for it yet
        val inputImage = if (viewModel.imageId.isNullOrEmpty()) {
            ArgumentDelegates.toFormPart(viewModel.appPreferences.getTempImageFile(), "input_image")
        } else {
            null
        }
        val imageIdPart = if (!viewModel.imageId.isNullOrEmpty()) {
            // The empty-string fallback only satisfies the non-null parameter, since the check
            // above has already ruled out null.
            MultipartBody.Part.createFormData("image_id", viewModel.imageId ?: "")
        } else {
            null
        }
        val stylePart = MultipartBody.Part.createFormData("style_id", styleId)
        return hp.BitmapUtils.safeApiCall { apiService.restyleImage(inputImage, imageIdPart, stylePart) }
    }
}
