/*
 * Sends one multipart image part to the view model's API service for background removal and
 * returns the Retrofit response unchanged.
 */
package app.background.detection

import okhttp3.MultipartBody
import ixvelio.app.remove.network.model.RemoveBackgroundResponse
import retrofit2.Response

class RemoveBgFileRequest(
    private val viewModel: BackgroundDetectionViewModel,
    private val file: MultipartBody.Part
) {
    suspend fun request(): Response<RemoveBackgroundResponse> {
        return viewModel.apiService.removeBackground(file)
    }
}
