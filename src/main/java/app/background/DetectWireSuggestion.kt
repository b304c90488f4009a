/*
 * Runs wire detection for erasing by showing a scanning message, loading the editing image on the
 * IO dispatcher and sending the stored session id to the remote wire request. Unlike the text
 * flow, it has no local pre-check and no credit check. Success stores wireEraseState and the new
 * session id and sets maskState to SUGGESTION_FOUND or NO_WIRE_DETECTED, while an error emits a
 * failure and sets hasError.
 */
package app.background

import imaging.BitmapLoader
import app.remove.tasks.requestTextWireDetection
import app.remove.state.AutoAiOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext
import app.editor.models.AiDetectedData
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

class DetectWireSuggestion(private val viewModel: EditorViewModel) {

    suspend fun run() {
        viewModel.stickerState.update {
            it.copy(
                loadingMessageRes = R.string.remove_wire_scanning_message,
                hasError = false
            )
        }
        val sourceUri = viewModel.state.value.editingUri

        // withContext suspends until loadImageForDetection returns, so the request below starts
        // only afterwards.
        withContext(Dispatchers.IO) {
            loadImageForDetection(viewModel, sourceUri)
        }

        val repository = viewModel.repository
        val sessionId = viewModel.stickerState.value.eraseSessionId
        val result = requestTextWireDetection(sessionId, repository)

        when (result) {
            is CustomResult.Success<AiDetectedData> -> {
                val data = result.data
                val wireState = if (data.isObjectDetected) {
                    ScannedState(
                        data.mask?.takeIf { it.isNotEmpty() }?.let {
                            BitmapLoader.decodeBitmap(
                                it
                            )
                        },
                        data.mask
                    )
                } else EmptyState.EMPTY
                viewModel.stickerState.updateAndGet {
                    it.copy(
                        eraseSessionId = data.sessionId,
                        wireEraseState = wireState,
                        loadingMessageRes = null,
                    )
                }
                val detectionResult = if (data.isObjectDetected) {
                    DetectionResult.SUGGESTION_FOUND
                } else {
                    DetectionResult.NO_WIRE_DETECTED
                }
                viewModel.maskState.updateAndGet { detectionResult }
            }

            is CustomResult.Error -> {
                val errorCode = result.errorCode
                viewModel.emitFailure(errorCode, AutoAiOption.INSTANCE)
                // loadingMessageRes is cleared on both result branches, so the scanning message
                // never outlives the request.
                viewModel.stickerState.updateAndGet {
                    it.copy(loadingMessageRes = null, hasError = true)
                }
            }
        }
    }
}
