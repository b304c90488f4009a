package hr

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The user's ad consent (GDPR): the consent information of the messaging platform and the TCF
 * answers it stores in the default shared preferences.
 */
@Suppress("DEPRECATION")
class LocalDataStore(val context: Context) {

    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /** Consent to purpose 1 (store and access information on a device), the first TCF purpose. */
    fun hasConsent(): Boolean {
        val purposeConsents = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("IABTCF_PurposeConsents", "") ?: ""
        return purposeConsents.isNotEmpty() && purposeConsents[0] == '1'
    }
}
