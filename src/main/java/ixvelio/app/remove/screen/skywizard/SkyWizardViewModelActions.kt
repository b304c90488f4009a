package ixvelio.app.remove.screen.skywizard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Reloads the edit bitmap on the view model scope. */
internal fun SkyWizardViewModel.loadScreenState() {
    viewModelScope.launch { ReloadSkyWizard(this@loadScreenState, null).invoke(this) }
}

/** Reloads the sky backgrounds on the view model scope. */
internal fun SkyWizardViewModel.observeSubscription() {
    viewModelScope.launch { AiArtViewModel(this@observeSubscription, null).invoke(this) }
}

/** Asks for the sky mask again on the view model scope. */
internal fun SkyWizardViewModel.refreshSky() {
    viewModelScope.launch { LayerActionHolder(this@refreshSky, null).invoke(this) }
}

/** The done action: composes and saves the sky result on the view model scope. */
internal fun SkyWizardViewModel.loadInitialState() {
    viewModelScope.launch { saveSkyResult() }
}

/**
 * A sky picked from the list: it becomes the shown sky and the top of the undo stack, and the redo
 * stack is cleared.
 */
internal fun SkyWizardViewModel.applyBackground(url: String?) {
    undoStack.push(url)
    redoStack.clear()
    @Suppress("UNCHECKED_CAST")
    (editorState as MutableStateFlow<SkyWizardUiModel>).update {
        SkyWizardUiModel.`copy$default`(it, null, null, null, 0, url, 0.0f, 0.0f, null, null, false, null, 2031)
    }
}
