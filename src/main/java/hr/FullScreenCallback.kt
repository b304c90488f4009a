package hr

import ads2.InterstitialManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Full-screen callback of a shown interstitial; the index picks the owner's flow (1: InterstitialManager).
 * The held ad is used up either way and a new one is loaded; the caller hears true once the ad
 * closes, false when it could not be shown.
 */
class FullScreenCallback(
    private val ad: InterstitialAd,
    private val callback: (Boolean) -> Unit,
    private val manager: InterstitialManager,
    private val index: Int
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (index) {
            else -> {
                manager.interstitialAd = null
                manager.loadAd()
                callback(true)
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (index) {
            else -> {
                manager.interstitialAd = null
                manager.loadAd()
                callback(false)
            }
        }
    }
}
