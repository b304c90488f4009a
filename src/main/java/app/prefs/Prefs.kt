package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.lifecycle.IxveLioPrefs
import com.google.gson.Gson
import http2.AppContextProvider
import ixvelio.app.remove.data.SaveCounter
import prefs.Keys
import prefs.dataStore

// Top-level forms of the IxveLioPrefs calls.

/** The app's preferences object under its shorter name. */
typealias AppPrefs = IxveLioPrefs

fun getBooleanPref(context: Context, key: String, defaultValue: Boolean): Boolean =
    IxveLioPrefs.getBooleanPref(context, key, defaultValue)

fun putBooleanPref(context: Context, key: String, value: Boolean) = IxveLioPrefs.putBooleanPref(context, key, value)

fun getIntPref(context: Context, key: String): Int = IxveLioPrefs.getIntPref(context, key)

fun putIntPref(context: Context, value: Int, key: String) = IxveLioPrefs.putIntPref(context, value, key)

fun isPremiumUser(): Boolean = IxveLioPrefs.isPremiumUser()

/** Stores the daily save counter as JSON in the preferences DataStore. */
suspend fun writeSaveCounter(counter: SaveCounter) {
    AppContextProvider.getContext().dataStore.edit { it[Keys.savingCounter] = Gson().toJson(counter) }
}
