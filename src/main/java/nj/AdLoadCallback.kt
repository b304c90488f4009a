package nj

import ads2.RewardedAdManager
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/** Load callback of a rewarded ad; the index picks the owner's flow (3: RewardedAdManager keeps the ad). */
class AdLoadCallback(private val manager: RewardedAdManager, private val index: Int) : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        when (index) {
            else -> {
                manager.ad = ad
                manager.loading = false
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        when (index) {
            else -> {
                manager.ad = null
                manager.loading = false
            }
        }
    }
}
