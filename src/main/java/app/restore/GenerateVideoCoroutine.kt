/*
 * Asks the repository for an anime video built from the current original and output image ids,
 * downloads it, and writes the outcome into uiState. If either id is null or empty, it returns
 * before any progress is shown. On success, state gets the video URL and gallery path. A download
 * exception or an API error resets state and emits a failure with GenerateVideoErrorAction.
 */
package app.restore

import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult
import app.remove.tasks.VideoDownloader
import app.ui3.safeApiCall

class GenerateVideoCoroutine(
    val viewModel: RestorationViewModel,
) {

    suspend fun generateVideo() {
        val originalImageId = viewModel.uiState.value.imageId.takeIf { !it.isNullOrEmpty() } ?: return
        val outputImageId = viewModel.uiState.value.outputImageId.takeIf { !it.isNullOrEmpty() } ?: return

        viewModel.setProgress(R.string.popup_loading_generate_video)
        val result = safeApiCall {
            viewModel.repository.generateAnimeVideo(originalImageId, outputImageId, null)
        }

        when (result) {
            is CustomResult.Success -> {
                // runCatching turns any exception from the download into the onFailure branch; a
                // null URL reaches the downloader as an empty string.
                runCatching {
                    val videoUrl = result.data.videoUrl
                    VideoDownloader(viewModel.listener, videoUrl.orEmpty()).download()
                }.onSuccess { videoGalleryPath ->
                    while (true) {
                        val state = viewModel.uiState.value
                        // compareAndSet fails if another writer changed uiState after the read, so
                        // the loop re-reads and reapplies the copy instead of overwriting that
                        // change.
                        if (viewModel.uiState.compareAndSet(
                                state,
                                state.copy(
                                    progressLoading = null,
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
                    RestorationViewModel.resetState(viewModel)
                    // Error code reported when the generated video cannot be downloaded
                    viewModel.emitFailure(1400, GenerateVideoErrorAction.INSTANCE)
                }
            }

            is CustomResult.Error -> {
                RestorationViewModel.resetState(viewModel)
                viewModel.emitFailure(result.errorCode, GenerateVideoErrorAction.INSTANCE)
            }

            else -> {}
        }
    }
}
