/*
 * Collects editor flows into the fragment. Kinds 0 and 1 treat each value as an ErrorState and
 * pass it to handleError. Any other kind treats the value as a MainEditorUiModel and pushes its
 * bitmaps, brush mode and button states into the views. A pending save popup with an exported URI
 * is consumed once: its flag is cleared, the save is counted in preferences, and the URI is
 * returned to the hosting activity.
 */
package app.removebg.editor

import app.premium.BaseEditorActivity
import app.ui.state.ErrorState
import app.lifecycle.IxveLioPrefs
import app.lifecycle.applyBitmapAfterDelay
import http2.AppContextProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment

class EditorFunctionAdapter(
    private val fragment: RemoveBackgroundMainEditorFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The unchecked casts mean a collector's kind must match its flow's value type, or
            // emit throws ClassCastException.
            0, 1 -> fragment.handleError(value as ErrorState)
            else -> updateUi(value as MainEditorUiModel)
        }
    }

    private suspend fun updateUi(state: MainEditorUiModel) {
        val fragment = fragment
        state.editingBitmap?.let {
            fragment.binding.vSnapPad.setInitialImageBitmap(it)
            val snapPad = fragment.binding.vSnapPad
            applyBitmapAfterDelay((fragment), snapPad, it)
        }
        state.maskBitmap?.let {
            fragment.binding.vSnapPad.setMaskBitmap(it)
        }
        fragment.binding.vSnapPad.setBrushMode(state.brushMode)
        fragment.binding.doneButton.setButtonDoneEnabled(state.editingBitmap != null)
        if (state.shouldShowSaveImagePopup && state.exportedImageUri != null) {
            // The flag is cleared first so that later emissions of this state do not count the
            // save or return the result again.
            fragment.editorViewModel.editorUiState.update { it.copy(shouldShowSaveImagePopup = false) }
            val savedCount = IxveLioPrefs.getInt(AppContextProvider.appContext(), "SAVED_REMOVE_BG_IMAGE_COUNT") + 1
            IxveLioPrefs.putInt(AppContextProvider.appContext(), savedCount, "SAVED_REMOVE_BG_IMAGE_COUNT")
            (fragment.activity as? BaseEditorActivity)
                ?.returnResult(state.exportedImageUri, "remove_background")
        }
        // Because it runs after the earlier call, this sets the done button's final enabled state
        // from maskBitmap.
        fragment.binding.doneButton.setButtonDoneEnabled(state.maskBitmap != null)
        fragment.updateButtonStates()
    }

}
