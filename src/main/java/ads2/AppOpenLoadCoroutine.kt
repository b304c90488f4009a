/*
 * Suspends while getting an app-open ad for AppOpenAdManager. It resumes false if a load is
 * already running, and true if the cached ad is under four hours old, for example loaded three
 * hours ago. Otherwise it sets loadingAd and leaves resuming to AppOpenLoadCallback.
 */
package ads2

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Date

suspend fun AppOpenAdManager.loadAppOpenAd() = suspendCancellableCoroutine<Boolean> {
    if (loadingAd) {
        it.resume(false)
        return@suspendCancellableCoroutine
    }
    if (appOpenAd != null && Date().time - loadTime < 4.hours.inWholeMilliseconds) {
        it.resume(true)
        return@suspendCancellableCoroutine
    }
    loadingAd = true
    val request = AdRequest.Builder().build()
    val loadCallback = AppOpenLoadCallback(this, it)
    AppOpenAd.load(context, "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID", request, loadCallback)
}
