package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import ixvelio.app.remove.data.SaveCounter
import prefs.Keys
import prefs.dataStore

/** The DataStore that holds the daily save counter (the app's preferences DataStore). */
val Context.saveCounterDataStore: DataStore<Preferences>
    get() = dataStore

/** The stored save counter as JSON, or null when none was written. */
fun Preferences.saveCounterJson(): String? = this[Keys.savingCounter]

/** Missing or unreadable JSON gives an empty counter, SaveCounter(0L, 0, 0). */
fun String?.toSaveCounter(): SaveCounter =
    try {
        requireNotNull(this)
        Gson().fromJson(this, SaveCounter::class.java) ?: SaveCounter(0L, 0, 0)
    } catch (e: Exception) {
        SaveCounter(0L, 0, 0)
    }
