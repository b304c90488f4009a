package app.restore

import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class GenerateVideoCoroutine(
    val viewModel: RestorationViewModel,
) {

    suspend fun generateVideo() {
        // Both image ids are required; if either is null or empty, generation is skipped with no
        // loading shown.
        val originalImageId = viewModel.uiState.value.originalImageId.takeIf { !it.isNullOrEmpty() } ?: return
        val outputImageId = viewModel.uiState.value.outputImageId.takeIf { !it.isNullOrEmpty() } ?: return

        viewModel.showLoading(R.string.popup_loading_generate_video)
        val result = hp.BitmapUtils.safeApiCall {
            viewModel.repository.generateAnimeVideo(originalImageId, outputImageId, null)
        }

        when (result) {
            is CustomResult.Success -> {
                runCatching {
                    val videoUrl = result.data.videoUrl
                    // A null video URL is passed as an empty string, so its failure lands in
                    // onFailure.
                    viewModel.videoDownloader.download(videoUrl.orEmpty())
                }.onSuccess { videoGalleryPath ->
                    while (true) {
                        val state = viewModel.uiState.value
                        if (viewModel.uiState.compareAndSet(
                                state,
                                state.copy(
                                    hasError = false,
                                    videoUrl = result.data.videoUrl,
                                    videoGalleryPath = videoGalleryPath,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }.onFailure {
                    viewModel.hideLoading()
                    // Error code reported when the generated video cannot be downloaded
                    viewModel.showError(1400, ComposeScope.VIDEO_GENERATION)
                }
            }

            is CustomResult.Error -> {
                viewModel.hideLoading()
                viewModel.showError(result.errorCode, ComposeScope.VIDEO_GENERATION)
            }

            else -> {}
        }
    }
}
