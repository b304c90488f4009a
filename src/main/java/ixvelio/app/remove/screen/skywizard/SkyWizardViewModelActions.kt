package ixvelio.app.remove.screen.skywizard

import androidx.lifecycle.viewModelScope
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
