/*
 * Builds an MD5 signature over device details and posts those same details plus the signature
 * through requestDeviceInfo. Any exception thrown while gathering, hashing or sending is caught
 * and logged rather than rethrown.
 */
package app.remove.tasks

import android.os.Build
import android.provider.Settings
import app.lifecycle.IxveLioPrefs
import app.logging.AppLogger
import hp.BitmapUtils
import ixvelio.app.remove.IxveLioApplication
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale

suspend fun computeDeviceHash(repository: BillingManager, androidId: String) {
    try {
        val deviceId = Settings.Secure.getString(repository.context.contentResolver, "android_id")
        // Uses the stored country preference when present, otherwise the default locale's country.
        val country =
            IxveLioPrefs.getStringPref(IxveLioApplication.getInstance(), "COUNTRY_CODE")
                ?: Locale.getDefault().country
        // The time is in seconds, and the same value is both hashed and sent.
        val timestamp = System.currentTimeMillis() / 1000
        val phoneName = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        val appVersion = "7.2.5"
        val hash = listOf(
            deviceId,
            "android",
            androidId,
            country,
            timestamp,
            phoneName,
            osVersion,
            appVersion
        )
        // The fields are joined with "|" in this fixed order, so reordering the list changes the
        // digest.
        val joined = hash.joinToString("|")
        val messageDigest = MessageDigest.getInstance("MD5")
        val bytes = joined.toByteArray()
        val hash1 = messageDigest.digest(bytes)
        // Signum 1 makes the digest positive, but toString(16) drops leading zeros; a digest
        // starting with byte 0x0A yields 31 hex characters, which the next step pads back to 32.
        val signatureString = BigInteger(1, hash1).toString(16)
        // Left-pad the hex digest to 32 characters
        val signature = String.format("%032x", BigInteger(signatureString, 16))
        // The request runs inside BitmapUtils.safeApiCall, and buildNumber is sent as 0.
        BitmapUtils.safeApiCall {
            requestDeviceInfo(
                repository,
                deviceId,
                androidId,
                country,
                timestamp,
                phoneName,
                osVersion,
                appVersion,
                0,
                signature
            )
        }
    } catch (e: Exception) {
        val tag = "LogService"
        val message = "Unable to submit acknowledgePurchase"
        AppLogger.tag(tag)
        AppLogger.error(e, message)
        AppLogger.log(e)
    }
}
