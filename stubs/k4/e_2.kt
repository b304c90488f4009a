// Bridge: k4.e_2 stands for androidx.datastore.preferences.core.Preferences.Key; e_2(name) hands on to booleanPreferencesKey(name), the key type its callers read.
package k4

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** Preferences.Key(name) for a Boolean value */
fun e_2(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
