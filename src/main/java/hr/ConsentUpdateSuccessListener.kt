package hr

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * After a consent info update, shows the consent form if one is required and then resumes the waiting
 * init with whether ads may be requested. The init may already have resumed (ads were allowed before),
 * in which case nothing more is resumed.
 */
class ConsentUpdateSuccessListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val consentHelper: LocalDataStore,
    private val activity: Activity
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            if (continuation.isActive) {
                continuation.resume(consentHelper.canRequestAds())
            }
        }
    }
}
