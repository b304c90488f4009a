/*
 * Typed DataStore keys for the pro and subscription state, the subscription expiry, a feature flag
 * and the saving counter.
 */
package prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Keys of the app's preferences DataStore (Context.dataStore). */
object Keys {
    @JvmField val proUser = booleanPreferencesKey("PRO_USER")
    @JvmField val hasActiveSubscription = booleanPreferencesKey("HAS_ACTIVE_SUBSCRIPTION")
    @JvmField val subscribeExpireDate = longPreferencesKey("SUBSCRIBE_EXPIRE_DATE")
    @JvmField val velvaVelEnabled = booleanPreferencesKey("VELVA_VEL_ENABLED")
    /**
     * This key holds the saving counter as a string, so its count is written and read as text.
     */
    @JvmField val savingCounter = stringPreferencesKey("SAVING_COUNTER")
}
