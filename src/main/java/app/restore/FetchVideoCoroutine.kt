package app.restore

import okhttp3.MultipartBody.Part as ImageData

internal class FetchVideoCoroutine(
    val viewModel: RestorationViewModel,
    val request: ImageData,
) {
    /**
     * Returns the repository result unchanged; callers handle success and failure.
     */
    suspend operator fun invoke() = viewModel.repository.restoreImage(request)
}
