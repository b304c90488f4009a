package nj

import ads2.InterstitialManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Load callback of an interstitial; the index picks the owner: 3 an InterstitialManager that keeps the
 * ad, 4 a waiting coroutine that resumes with the ad, or null when the load failed.
 */
class InterstitialLoadCallback(private val owner: Any, private val index: Int) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        when (index) {
            3 -> {
                val manager = owner as InterstitialManager
                manager.interstitialAd = ad
                manager.loading = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (owner as CancellableContinuation<InterstitialAd?>).resume(ad)
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (index) {
            3 -> {
                val manager = owner as InterstitialManager
                manager.interstitialAd = null
                manager.loading = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (owner as CancellableContinuation<InterstitialAd?>).resume(null)
            }
        }
    }
}
