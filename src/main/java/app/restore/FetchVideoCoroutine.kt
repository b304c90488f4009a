/*
 * Forwards a multipart part to the view model repository's restoreImage.
 */
package app.restore

import okhttp3.MultipartBody

internal class FetchVideoCoroutine(
    val viewModel: RestorationViewModel,
    val request: MultipartBody.Part,
) {
    suspend operator fun invoke() = viewModel.repository.restoreImage(request)
}
