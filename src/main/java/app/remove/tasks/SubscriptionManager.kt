/*
 * Fetches account data through ApiService, signs in with Firebase and mirrors subscription details
 * into IxveLioPrefs. Both fetch methods wrap their request in safeApiCall and map an error result
 * to null. signInAndSync waits up to 30 seconds for sign-in, and only after a successful sign-in
 * waits up to another 30 seconds on FirebaseSignIn.with. syncSubscriptionState stores the JWT,
 * subscription ID, payment URL, active flag and expiry, while refreshFirebaseSession signs out and
 * resets the flag, expiry and token.
 */
package app.remove.tasks

import android.app.Activity
import app.auth.ApiService
import app.lifecycle.IxveLioPrefs
import app.ui3.safeApiCall
import app.time.SystemClockUtils
import util.orFalse
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import http2.AppContextProvider
import kotlinx.coroutines.withTimeout
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.network.model.CustomResult
import ixvelio.app.remove.network.model.UserInfo
import java.util.concurrent.TimeUnit

/**
 * Wraps the account API and stores subscription state in IxveLioPrefs; expiryStore supplies the
 * synced clock used for expiry checks.
 */
class SubscriptionManager(
    val api: ApiService,
    val expiryStore: SystemClockUtils
) {
    /**
     * Yields null both on an error result and when the response carries no user data.
     */
    suspend fun fetchUserInfo(token: String): UserInfo? = when (val result = safeApiCall { api.getUserInfo(token) }) {
        is CustomResult.Error -> null
        is CustomResult.Success -> result.data.userData?.user
    }

    suspend fun fetchUpdatePaymentUrl(token: String): String? = when (val result = safeApiCall { api.getSubscription(token) }) {
        is CustomResult.Error -> null
        is CustomResult.Success -> result.data.updateUrl
    }

    suspend fun signInAndSync(activity: Activity, credential: AuthCredential): Any? {
        val persistSubscriptionGsfId = signInWithCredential(activity, credential)
        if (persistSubscriptionGsfId) return waitForTimeout()
        return null
    }

    /**
     * withTimeout throws a TimeoutCancellationException after 30 seconds instead of returning
     * false.
     */
    suspend fun signInWithCredential(activity: Activity, credential: AuthCredential): Boolean =
        withTimeout(30_000L) { FirebaseSignIn.signIn(activity, credential) }.orFalse()

    suspend fun syncSubscriptionState(user: UserInfo, jwtToken: String) {
        IxveLioPrefs.jwtToken = jwtToken
        val subscriberId = user.subscriber?.subscriptionId ?: ""
        val ixveLioApplication = IxveLioApplication.instance
        IxveLioPrefs.putString(AppContextProvider.getContext(), "WEB_SUBSCRIPTION_ID", subscriberId)
        val updateUrl = user.subscriber?.updateUrl ?: ""
        IxveLioPrefs.putString(AppContextProvider.getContext(), "UPDATE_PAYMENT_URL", updateUrl)
        // expireDate arrives in seconds and becomes milliseconds, so 90 turns into 90000; with no
        // subscriber or no date the expiry is 0, which is not later than the current time, leaving
        // the flag false.
        val expiryTimestamp = user.subscriber?.expireDate?.let { TimeUnit.SECONDS.toMillis(it.toLong()) } ?: 0L
        // Without a synced time, refresh once and fall back to the device clock
        val currentTimestamp = expiryStore.currentTimeOrNull() ?: run {
            expiryStore.timeSource.refresh()
            expiryStore.currentTimeOrNull() ?: System.currentTimeMillis()
        }
        // The comparison is strict, so an expiry exactly equal to the current time counts as
        // inactive.
        val sdMaskText = expiryTimestamp > currentTimestamp
        IxveLioPrefs.setHasActiveSubscription(sdMaskText)
        IxveLioPrefs.setSubscribeExpireDate(expiryTimestamp)
    }

    suspend fun refreshFirebaseSession() {
        val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        firebaseAuth.signOut()
        IxveLioPrefs.setHasActiveSubscription(false)
        IxveLioPrefs.setSubscribeExpireDate(0L)
        IxveLioPrefs.jwtToken = ""
    }

    suspend fun waitForTimeout() = withTimeout(30_000L) { FirebaseSignIn.with() }
}
