/*
 * Draws each watermarkController.state value into the mask editor view. The image and the mask are
 * set only when present, the brush mode is set every time, and the confirm button is enabled only
 * while a mask bitmap exists.
 */
package app.melvovan.ui

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.melvovan.screen.cutout.editor.MelvoVanRemoveBackgroundMainEditorActivity

private suspend fun MelvoVanRemoveBackgroundMainEditorActivity.MelvoVanCollectUiStateTask() {
    watermarkController.state.collectLatest { uiState ->
        uiState.editingBitmap?.let {
            binding.maskEditorView.setInitialImageBitmap(it)
        }

        uiState.maskBitmap?.let {
            binding.maskEditorView.setMaskBitmap(it)
        }

        binding.maskEditorView.setBrushMode(uiState.brushMode)
        binding.confirmButton.isEnabled = uiState.maskBitmap != null
    }
}
