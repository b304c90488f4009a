package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences DataStore for a context. */
object DataStores {
    @JvmStatic
    fun of(context: Context): DataStore<Preferences> = context.dataStore
}

/** The app's preferences DataStore for a context. */
fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore

/** Access to the preferences store file's values under the name PrefsStore. */
object PrefsStore {
    @JvmStatic
    fun dpToPx(dp: Float): Int = prefs.dpToPx(dp)

    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic
    fun ixveLioPrefs(context: Context): DataStore<Preferences> = context.dataStore
}
