package ixvelio.app.remove.screen.skywizard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.ui.state.DismissedState

/**
 * Loads the edit bitmap on the IO dispatcher and stores it in the editor state.
 * On failure the error flag is raised and [DismissedState] is shown after a delay.
 */
internal suspend fun SkyWizardViewModel.loadResult() {
    // Any exception from reloadSkyWizard lands in the failure branch below instead of propagating.
    val result = runCatching { withContext(Dispatchers.IO) { reloadSkyWizard() } }

    if (result.isSuccess) {
        val loadedBitmap = result.getOrNull()
        _editorState.update { it.copy(editBitmap = loadedBitmap) }
    }

    if (result.exceptionOrNull() != null) {
        _editorState.update { it.copy(hasError = true) }
        setStateAfterDelay(1500, DismissedState.INSTANCE)
        return
    }
}
