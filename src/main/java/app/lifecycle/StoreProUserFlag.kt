package app.lifecycle

import androidx.datastore.preferences.core.MutablePreferences
import prefs.Keys

/** Preferences edit that stores whether the user is a pro (premium) user under PRO_USER. */
class StoreProUserFlag(private val isPro: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[Keys.proUser] = isPro
    }
}
