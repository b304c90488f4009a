/*
 * Pushes the stored GDPR decision to each mediation network, then starts the Mobile Ads SDK and
 * suspends until InitCompletionListener resumes. When the IS_GDPR_ENABLED check is true, consent
 * counts as granted outside GDPR scope and comes from the consent store inside it. An exception
 * while forwarding consent is reported and does not prevent MobileAds.initialize.
 */
package ads2

import android.preference.PreferenceManager
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.x2_2
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

suspend fun initConsent(adsManager: AdsManager) {
    val context = adsManager.context
    val consentHelper = adsManager.consentHelper
    suspendCancellableCoroutine<Unit> { continuation ->
        try {
            val isGDPREnabled = com.android.billingclient.api.b_2.o().c("IS_GDPR_ENABLED")
            if (isGDPREnabled) {
                // IABTCF_gdprApplies is the IAB TCF key, where 1 means GDPR applies. A missing key
                // reads as 0, so the user is treated as outside scope and hasConsent becomes true.
                val isEEA = PreferenceManager.getDefaultSharedPreferences(consentHelper.context)
                        .getInt("IABTCF_gdprApplies", 0) == 1
                val hasConsent = if (isEEA) {
                    consentHelper.hasConsent()
                } else {
                    true
                }

                // Each network gets the same decision in its own format: an int 1/0 here, "1"/"0"
                // strings for AdColony and InMobi, and a boolean for Unity.
                MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, if (hasConsent) 1 else 0)

                AdColonyMediationAdapter.getAppOptions().apply {
                    d("GDPR", isEEA)
                    val value = if (hasConsent) "1" else "0"
                    q3.b_2.k(b, "GDPR".lowercase(Locale.ENGLISH) + "_consent_string", value)
                }

                // The second argument is the IABTCF_CmpSdkVersion value as a string, or "0" when
                // the key is missing.
                x2_2.setGDPRStatus(hasConsent, PreferenceManager.getDefaultSharedPreferences(consentHelper.context)
                    .getInt("IABTCF_CmpSdkVersion", 0)
                    .toString())

                // A JSON failure only prints its stack trace, and the Unity metadata below is
                // still written.
                try {
                    val globalVendorConsentData = JSONObject().apply {
                        put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, isEEA)
                        put("gdpr", if (hasConsent) "1" else "0")
                    }
                    // Consent is pushed immediately only if InMobi is already initialized.
                    if (InMobiSdk.isSDKInitialized()) {
                        InMobiSdk.updateGDPRConsent(globalVendorConsentData)
                    }
                    ic.i_2.a = globalVendorConsentData
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                val metaData = MetaData(context)
                metaData.set("gdpr.consent", hasConsent)
                // The metadata values take effect only once committed.
                metaData.commit()
            }
        } catch (t: Throwable) {
            ev.c_2.a.f(t)
        }
        // Runs whether GDPR handling was skipped, succeeded or threw, so the continuation still
        // gets resumed by the completion listener.
        MobileAds.initialize(
            context,
            InitCompletionListener(continuation)
        )
    }
}
