/*
 * Uploads the temp image and a zoom factor as multipart form parts. It uses the pro endpoint for
 * premium users and the standard one otherwise, and returns the Retrofit response as received.
 */
package app.enhance

import retrofit2.Response
import ixvelio.app.remove.network.model.EnhanceImageResponse
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody
import app.lifecycle.IxveLioPrefs
import okhttp3.MultipartBody
import app.remove.tasks.AppPreferences

suspend fun zoomProcessingCoroutine(viewModel: EnhanceImageViewModel, selection: Int?, data: EnhanceDelegate): Response<EnhanceImageResponse> {
    val premium = IxveLioPrefs.isPremium()
    val repository = viewModel.repository
    // A null selection is sent as the text "null", since Kotlin's toString on null yields that
    // string.
    val selection = MultipartBody.Part.createFormData("zoom_factor", selection.toString())
    // The part carries the file's own name and a body built without a media type.
    val inputImage = File(AppPreferences.getTempImagePath()).let { MultipartBody.Part.createFormData("input_image", it.name, it.asRequestBody()) }
    val updatedImage = if (premium) {
        repository.enhanceImagePro(selection, inputImage, data, null)
    } else {
        repository.enhanceImage(selection, inputImage, data, null)
    }
    return updatedImage
}
