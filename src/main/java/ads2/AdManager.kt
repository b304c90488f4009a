/*
 * Wraps the callback-based ad load and show calls in suspending functions, one for interstitial
 * ads and one for app-open ads. Each method first suspends until its load callback resumes it,
 * with a 30-second limit. It then shows the ad and suspends again until the full-screen content
 * callback resumes it. A load that times out or yields null returns false, and no ad is shown.
 */
package ads2

import android.app.Activity
import android.content.Context
import nj.InterstitialLoadCallback
import com.google.ads.mediation.d_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class AdManager(private val context: Context) {

    // Loads the ad (giving up after 30 s), then shows it and waits for its full-screen callback.
    suspend fun showInterstitialAd(activity: Activity): Any? {
        // A null from either the timeout or the load continuation ends the call with false.
        val ad = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<InterstitialAd?> { continuation ->
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, InterstitialLoadCallback(continuation, 4))
            }
        } ?: return false
        return suspendCancellableCoroutine { continuation ->
            ad.fullScreenContentCallback = d_2(ad, continuation, 2)
            ad.show(activity)
        }
    }

    suspend fun showAppOpenAd(activity: Activity): Any? {
        val ad = withTimeoutOrNull(30000L) {
            suspendCancellableCoroutine<AppOpenAd?> { continuation ->
                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    context,
                    "YOUR_APP_OPEN_AD_UNIT_ID",
                    request,
                    AppOpenLoadResumer(continuation)
                )
            }
        } ?: return false
        return suspendCancellableCoroutine { continuation ->
            ad.fullScreenContentCallback = d_2(ad, continuation, 3)
            ad.show(activity)
        }
    }
}
