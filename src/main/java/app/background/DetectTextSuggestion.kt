/*
 * Runs automatic text detection for erasing by showing a scanning message, loading the editing
 * image on the IO dispatcher and checking locally for text, then checking credits before the
 * remote request. Every path clears loadingMessageRes. Found or missing text is written to
 * maskState, while a missing credit or a request error sets hasError instead.
 */
package app.background

import imaging.BitmapLoader
import app.remove.tasks.requestTextDetection
import app.remove.state.AutoAiOption
import app.serialization.ActionsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext
import app.editor.models.AiDetectedData
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class DetectTextSuggestion(private val viewModel: EditorViewModel) {

    suspend fun run() {
        // Resetting hasError keeps an earlier failure's flag from lingering during the new scan.
        viewModel.stickerState.update {
            it.copy(
                loadingMessageRes = R.string.remove_text_scanning_message,
                hasError = false
            )
        }
        val sourceUri = viewModel.state.value.editingUri
        withContext(Dispatchers.IO) {
            loadImageForDetection(viewModel, sourceUri)
        }

        // This read happens only after loadImageForDetection has returned, because withContext
        // suspends until its block finishes.
        val sourceBitmap = viewModel.prefs.getImage()

        val hasText = withContext(Dispatchers.IO) {
            detectText(sourceBitmap, viewModel)
        }

        // With no text found, the flow stops before both the credit check and the network request.
        if (!hasText) {
            viewModel.stickerState.updateAndGet {
                it.copy(
                    textEraseState = EmptyState.EMPTY,
                    loadingMessageRes = null
                )
            }
            viewModel.maskState.updateAndGet { DetectionResult.NO_TEXT_DETECTED }
            return
        }

        val hasCredits = ActionsHelper.hasCredits(viewModel.context)
        // Lacking credits sets hasError without calling emitFailure, unlike the error branch
        // below.
        if (!hasCredits) {
            viewModel.stickerState.updateAndGet {
                it.copy(loadingMessageRes = null, hasError = true)
            }
            return
        }

        val sessionId = viewModel.stickerState.value.eraseSessionId
        val response = requestTextDetection(sessionId, viewModel.repository)

        when (response) {
            is CustomResult.Success<AiDetectedData> -> {
                val data = response.data
                // A bitmap is decoded only when the mask is non-null and non-empty; otherwise
                // ScannedState gets a null bitmap next to the raw mask value.
                val textState = if (data.isObjectDetected) {
                    ScannedState(
                        data.mask?.takeIf { it.isNotEmpty() }?.let {
                            BitmapLoader.decodeBitmap(
                                it
                            )
                        },
                        data.mask
                    )
                } else EmptyState.EMPTY
                // The response's session id replaces the stored one, so the next request sent with
                // eraseSessionId carries it.
                viewModel.stickerState.updateAndGet {
                    it.copy(
                        eraseSessionId = data.sessionId,
                        textEraseState = textState,
                        loadingMessageRes = null,
                    )
                }
                val detectionResult = if (data.isObjectDetected) {
                    DetectionResult.SUGGESTION_FOUND
                } else {
                    DetectionResult.NO_TEXT_DETECTED
                }
                viewModel.maskState.updateAndGet { detectionResult }
            }

            is CustomResult.Error -> {
                val errorCode = response.errorCode
                // The failure is reported with AutoAiOption.INSTANCE before stickerState is marked
                // as failed.
                viewModel.emitFailure(errorCode, AutoAiOption.INSTANCE)
                viewModel.stickerState.updateAndGet {
                    it.copy(loadingMessageRes = null, hasError = true)
                }
            }
        }
    }
}
