/*
 * Checks the network, shows a removal loading message, then sends an erase request carrying either
 * the scanned text mask or the scanned wire mask, picked by the selected service. On success it
 * exports the edited bitmap with the returned mask, passes the exported URI to setResultUri and
 * marks the matching erase state as removed. Export or request failures clear the loading message
 * and set hasError; request errors also emit their error code.
 */
package app.background

import app.serialization.isNetworkAvailable
import kotlinx.coroutines.flow.update
import app.remove.state.MaskQuality
import app.remove.state.RemoveOption
import app.remove.state.exportImage
import app.remove.state.requestErase
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.CustomResult

/**
 * Runs object removal with the scanned text or wire mask and applies the result
 * to the editor state.
 */
internal suspend fun PhotoEditorViewModel.removeObjectsJob() {
    val removeOption = RemoveOption.INSTANCE

    // Returning here happens before the loading message is set, so there is nothing to clear.
    if (!context.isNetworkAvailable()) {
        emitFailure(1600, removeOption)
        return
    }

    _state.update {
        it.copy(
            loadingMessageRes = R.string.popup_loading_remove_objects,
        )
    }

    val selectedService = _state.value.selectedService
    val convertType = selectedService

    // Null unless the text state is ScannedState with a non-empty mask and the service is
    // "remove_text"; with "remove_wire" only the wire mask below can be non-null.
    val eraseTextMask = (_state.value.textEraseState as? ScannedState)
        ?.mask?.ifEmpty { null }
        ?.takeIf { convertType == "remove_text" }

    val eraseWireMask = (_state.value.wireEraseState as? ScannedState)
        ?.mask?.ifEmpty { null }
        ?.takeIf { convertType == "remove_wire" }

    val result = repository.requestErase(
        _state.value.eraseSessionId.orEmpty(),
        null,
        null,
        null,
        eraseTextMask,
        eraseWireMask,
        false,
        _state.value.eraseSessionId.orEmpty(),
        emptyList(),
        emptyList(),
        emptyList(),
        emptyList(),
    )

    when (result) {
        is CustomResult.Success -> {
            // An empty string stands in when the response has no edited image mask.
            val originalMask = result.data.response.editedImage?.mask.orEmpty()
            repository.exportImage(
                result.data.editingBitmap,
                listOf(originalMask),
                MaskQuality.BEST,
                null,
            )?.let {
                setResultUri(
                    resultUri = it,
                    updatedTool = convertType
                )
                // Any other service, not only "remove_wire", marks the wire state as removed.
                if (convertType == "remove_text")
                    _state.update { it.copy(textEraseState = RemovedState.REMOVED) }
                else
                    _state.update { it.copy(wireEraseState = RemovedState.REMOVED) }
            } ?: _state.update { it.copy(loadingMessageRes = null, hasError = true) }
        }

        is CustomResult.Error -> {
            val errorCode = result.errorCode
            emitFailure(errorCode, removeOption)
            _state.update { it.copy(loadingMessageRes = null, hasError = true) }
        }

        else -> {}
    }
}
