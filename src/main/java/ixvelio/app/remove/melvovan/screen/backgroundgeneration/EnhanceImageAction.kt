package ixvelio.app.remove.melvovan.screen.backgroundgeneration

import kotlin.coroutines.Continuation
import okhttp3.MultipartBody

/** Sends the input image with its zoom factor to the enhance endpoint. */
class EnhanceImageAction(
    private val viewModel: BackgroundGenerator,
    private val imageInput: MultipartBody.Part,
    private val zoomFactor: MultipartBody.Part,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    suspend operator fun invoke() = viewModel.apiService.enhanceBackground(imageInput, zoomFactor)
}
