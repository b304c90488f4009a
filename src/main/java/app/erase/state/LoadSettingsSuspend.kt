package app.erase.state

import http2.AppContextProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import prefs.Keys
import prefs.PrefsStore
import ixvelio.app.remove.IxveLioApplication

/**
 * Loads settings and collects them to apply to the ViewModel.
 */
suspend fun loadSettings(viewModel: EraseViewModel) {
    // Get IxveLioApplication instance
    val application = IxveLioApplication.instance
    // Get the application context
    val context = AppContextProvider.getApplicationContext()
    // Get DataStore instance from PrefsStore
    val dataStore = PrefsStore.getDataStore(context)
    // Access the data flow from DataStore
    val dataFlow = dataStore.data
    // Map the stored preferences and skip repeated values
    val transformedFlow = dataFlow.map { it }.distinctUntilChanged()
    // Collect settings and update ViewModel via StateFlow
    transformedFlow.collectLatest { settings ->
        viewModel.uiState.value = UiState(settings[Keys.velvaVelEnabled] ?: false)
    }
}
