package app.lifecycle

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import http2.AppContextProvider
import kotlinx.coroutines.flow.first
import prefs.dataStore

/** Whether the super-erase unlock has already been given (and announced) to a pro user. */
private val velvaVelUnlockedKey = booleanPreferencesKey("VELVA_VEL_UNLOCKED")

/** Reads the unlock flag from the app's DataStore; false until it has been stored. */
class PrefsFlagQuery {
    suspend fun run(): Boolean =
        AppContextProvider.appContext().dataStore.data.first()[velvaVelUnlockedKey] ?: false
}

/** Writes the unlock flag inside a DataStore edit. */
class PrefsFlagUpdate(private val value: Boolean) {
    fun run(preferences: MutablePreferences) {
        preferences[velvaVelUnlockedKey] = value
    }
}

/** The same write, in the form DataStore.edit takes. */
class StoreBooleanFlag(private val value: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[velvaVelUnlockedKey] = value
    }
}
