/*
 * Applies PrefsFlagUpdate(true) to the app's preferences DataStore inside one edit call, which
 * suspends until the change is written.
 */
package app.remove.state

import androidx.datastore.preferences.core.edit
import app.lifecycle.PrefsFlagUpdate
import http2.AppContextProvider
import ixvelio.app.remove.IxveLioApplication
import prefs.PrefsStore

class RefreshDeviceStateTask {
    suspend fun run() {
        IxveLioApplication.instance
        val appContext = AppContextProvider.appContext()
        PrefsStore.dataStore(appContext).edit { preferences ->
            PrefsFlagUpdate(true).run(preferences)
        }
    }
}
