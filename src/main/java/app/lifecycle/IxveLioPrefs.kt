package app.lifecycle

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.edit
import http2.AppContextProvider
import ixvelio.app.remove.data.SaveCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import prefs.Keys
import prefs.dataStore

/**
 * The app's stored settings: plain values in the "snap_edit" shared preferences, and the
 * subscription state (pro flag, active web subscription, expiry, save counter) in the
 * preferences DataStore.
 */
object IxveLioPrefs {
    private const val PREFS_NAME = "snap_edit"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun appPrefs(): SharedPreferences = prefs(AppContextProvider.getContext())

    /** DataStore writes run here, not blocking the caller: an edit runs other callers' pending transforms in their
     *  own contexts (often the main thread), so waiting for it on the main thread could wait forever. */
    private val writes = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ---- plain values ----

    @JvmStatic
    fun getBooleanPref(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun putBooleanPref(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getStringPref(context: Context, key: String): String? = prefs(context).getString(key, null)

    @JvmStatic
    fun putStringPref(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getLongPref(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    @JvmStatic
    fun putLongPref(value: Long, context: Context, key: String) {
        prefs(context).edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getIntPref(context: Context, key: String): Int = prefs(context).getInt(key, 0)

    @JvmStatic
    fun putIntPref(context: Context, value: Int, key: String) {
        prefs(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getInt(context: Context, key: String): Int = getIntPref(context, key)

    @JvmStatic
    fun putInt(context: Context, value: Int, key: String) = putIntPref(context, value, key)

    @JvmStatic
    fun getString(context: Context, key: String): String? = getStringPref(context, key)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = putStringPref(context, key, value)

    @JvmStatic
    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        getBooleanPref(context, key, defaultValue)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) = putBooleanPref(context, key, value)

    // ---- premium and subscription ----

    /** Written by the billing side when the store purchase state changes. */
    @JvmStatic
    fun syncPremiumStatus(isPremium: Boolean) {
        appPrefs().edit().putBoolean("IS_PREMIUM", isPremium).apply()
    }

    /** Premium through a store purchase or an active web subscription. */
    @JvmStatic
    fun isPremium(): Boolean = appPrefs().getBoolean("IS_PREMIUM", false) || hasActiveSubscription()

    @JvmStatic
    fun isPro(): Boolean = isPremium()

    @JvmStatic
    fun isPremiumUser(): Boolean = isPremium()

    @JvmStatic
    fun isPremiumActive(): Boolean = isPremium()

    @JvmStatic
    val isProUser: Boolean
        get() = isPremium()

    @get:JvmName("isSubscribedValue")
    val isSubscribed: Boolean
        get() = isPremium()

    @JvmStatic
    fun isSubscribed(): Boolean = isPremium()

    @JvmStatic
    fun hasActiveSubscription(): Boolean =
        runBlocking { AppContextProvider.getContext().dataStore.data.first()[Keys.hasActiveSubscription] } == true

    @JvmStatic
    fun setHasActiveSubscription(value: Boolean) {
        writes.launch { AppContextProvider.getContext().dataStore.edit { it[Keys.hasActiveSubscription] = value } }
    }

    @JvmStatic
    fun setSubscribeExpireDate(value: Long) {
        writes.launch { AppContextProvider.getContext().dataStore.edit { it[Keys.subscribeExpireDate] = value } }
    }

    /** Clears the web subscription flag (the same step as setHasActiveSubscription). */
    @JvmStatic
    fun clearFirebaseSession(hasActiveSubscription: Boolean) = setHasActiveSubscription(hasActiveSubscription)

    /** Stores the web subscription expiry (the same step as setSubscribeExpireDate). */
    @JvmStatic
    fun awaitPrefsApply(expireDate: Long) = setSubscribeExpireDate(expireDate)

    /** The sign-in JWT that AuthHeaderInterceptor sends as FIREBASE_JWT_TOKEN. */
    @JvmStatic
    var jwtToken: String
        get() = appPrefs().getString("FIREBASE_JWT_TOKEN", null) ?: ""
        set(value) {
            appPrefs().edit().putString("FIREBASE_JWT_TOKEN", value).apply()
        }

    @JvmStatic
    fun setFirebaseJwtToken(token: String) {
        jwtToken = token
    }

    /**
     * Whether premium came from a store purchase (the settings show the plan row then, and hide the
     * account row, which names the signed-in account and opens the account screen, so this can't
     * be the account sign-in itself).
     */
    @JvmStatic
    fun isSignedIn(): Boolean = appPrefs().getBoolean("IS_PREMIUM", false)

    /** Emits whether the user is premium, each time the DataStore changes. */
    @JvmStatic
    fun isPremiumFlow(): Flow<Boolean> =
        AppContextProvider.getContext().dataStore.data.map {
            it[Keys.proUser] == true || it[Keys.hasActiveSubscription] == true
        }

    @JvmStatic
    fun createDataFlow(): Flow<Boolean> = isPremiumFlow()

    // ---- watermark ----

    @JvmStatic
    fun isWatermarkEnabled(): Boolean = appPrefs().getBoolean("enable_watermark", true)

    @JvmStatic
    fun isWatermarkEligible(): Boolean = !isPremium()

    @JvmStatic
    fun isWatermarkDisabledByAd(): Boolean = appPrefs().getBoolean("disable_watermark_by_watch_ads", false)

    @JvmStatic
    fun setWatermarkDisabledByAd(value: Boolean) {
        appPrefs().edit().putBoolean("disable_watermark_by_watch_ads", value).apply()
    }

    /**
     * Whether a saved image carries the watermark: enabled and allowed remotely, a non-premium
     * user, and not turned off by watching an ad.
     */
    @JvmStatic
    fun shouldShowWatermark(): Boolean =
        app.remove.tasks.RemoteConfig.getFetchConfig().enableWaterMark == true &&
            app.remove.tasks.RemoteConfig.isWatermarkAllowed() && isWatermarkEligible() && !isWatermarkDisabledByAd()

    // ---- counters and flags ----

    @JvmStatic
    suspend fun saveCounter(counter: SaveCounter) {
        app.prefs.writeSaveCounter(counter)
    }

    @JvmStatic
    fun getSavedEnhanceVideoCount(): Int = appPrefs().getInt("SAVED_ENHANCE_VIDEO_COUNT", 0)

    @get:JvmName("limitedDealCountdownTimeMillisValue")
    val limitedDealCountdownTimeMillis: Long
        get() = appPrefs().getLong("START_LIMITED_DEAL_COUNTDOWN_TIME_MILLIS", 0L)

    @JvmStatic
    fun getLimitedDealCountdownTimeMillis(): Long = limitedDealCountdownTimeMillis

    @JvmStatic
    fun setLimitedDealCountdown(value: Long, context: Context, key: String) = putLongPref(value, context, key)

    @JvmStatic
    fun hasRated(): Boolean = appPrefs().getBoolean("submitted_rating", false)

    @JvmStatic
    fun isSyncSkipped(): Boolean = appPrefs().getBoolean("IS_SYNC_SKIPPED", false)

    @JvmStatic
    fun setLaunchFlag(value: Boolean) {
        appPrefs().edit().putBoolean("first_launch", value).apply()
    }
}
