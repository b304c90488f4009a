package hr

import ads2.RewardedAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

/**
 * Full-screen callback of a shown rewarded ad; the index picks the owner's flow (1: RewardedAdManager).
 * The held ad is used up and a new one is loaded. On close the caller hears whether the reward was
 * earned; an ad that could not be shown lets the caller go on, as when no ad was loaded.
 */
class FullScreenAdCallback(
    private val ad: RewardedAd,
    private val callback: (Boolean) -> Unit,
    private val rewardState: Ref.BooleanRef,
    private val manager: RewardedAdManager,
    private val index: Int
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        when (index) {
            else -> {
                manager.ad = null
                manager.loadRewardedAd()
                callback(rewardState.element)
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        when (index) {
            else -> {
                manager.ad = null
                manager.loadRewardedAd()
                callback(true)
            }
        }
    }
}
