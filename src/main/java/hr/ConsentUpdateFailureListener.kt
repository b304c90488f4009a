package hr

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * A failed consent info update resumes the waiting init with whether ads may still be requested from
 * an earlier consent; an init already resumed is left alone.
 */
class ConsentUpdateFailureListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val consentHelper: LocalDataStore
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(error: FormError) {
        if (continuation.isActive) {
            continuation.resume(consentHelper.canRequestAds())
        }
    }
}
