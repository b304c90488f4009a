/*
 * Handles each picker state with AlbumSelectionCoroutine, and collectLatest cancels a run still
 * going when a newer state arrives.
 */
package ixvelio.app.remove.screen.picker

import kotlinx.coroutines.flow.collectLatest

private suspend fun SimpleImagePickerActivity.collectPickerState() {
    watermarkController.pickerState
        .collectLatest(AlbumSelectionCoroutine(this, null) as suspend (ImagePickerUiModel) -> Unit)
}
