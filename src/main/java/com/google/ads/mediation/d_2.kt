package com.google.ads.mediation

import ads2.AppOpenAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The app's full-screen callback that resumes a waiting coroutine, kept under the name the shrinker gave
 * it; the index picks the owner: 1 the AppOpenAdManager (its ad is used up and a new one is loaded),
 * 2 an interstitial, 3 an app-open ad. The coroutine hears true when the ad closes, false when it could
 * not be shown.
 */
class d_2(private val owner: Any, private val continuation: CancellableContinuation<in Boolean>, private val index: Int) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (index) {
            1 -> {
                val manager = owner as AppOpenAdManager
                manager.appOpenAd = null
                manager.showingAd = false
                manager.loadAppOpenAd()
                continuation.resume(true)
            }
            else -> continuation.resume(true)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (index) {
            1 -> {
                val manager = owner as AppOpenAdManager
                manager.appOpenAd = null
                manager.showingAd = false
                manager.loadAppOpenAd()
                continuation.resume(false)
            }
            else -> continuation.resume(false)
        }
    }
}
