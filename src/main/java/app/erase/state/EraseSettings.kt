package app.erase.state

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import http2.AppContextProvider
import kotlinx.coroutines.launch
import prefs.Keys
import prefs.PrefsStore

/**
 * Stores the Super Erase setting in the preferences DataStore, in the view model's scope; the
 * stored value comes back to the screen through loadSettings.
 */
fun storeVelvaVelEnabled(viewModel: EraseViewModel, enabled: Boolean) {
    viewModel.viewModelScope.launch {
        PrefsStore.getDataStore(AppContextProvider.getApplicationContext()).edit { it[Keys.velvaVelEnabled] = enabled }
    }
}
