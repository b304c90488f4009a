/*
 * Loads and shows a rewarded ad for one ad unit, keeping at most one cached ad and one load in
 * flight. showRewardedAd never waits. While a load is running, or when no ad is cached, it calls
 * back with true at once, and in the no-ad case it starts a load. AdLoadCallback and
 * FullScreenAdCallback receive this manager.
 */
package ads2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import hr.FullScreenAdCallback
import hr.RewardListener
import kotlin.jvm.internal.Ref.BooleanRef
import nj.AdLoadCallback

class RewardedAdManager(private val context: Context, private val adUnitId: String) {
    @JvmField var ad: RewardedAd? = null
    @JvmField var loading = false

    fun loadRewardedAd() {
        // Because of these guards, a repeat call during a load or while an ad is cached does
        // nothing.
        if (loading) {
            return
        }
        if (ad != null) {
            return
        }
        loading = true
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(context, adUnitId, adRequest, AdLoadCallback(this, 3))
    }

    fun showRewardedAd(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (loading) {
            callback(true)
            return
        }
        val mRewardedAd = this.ad

        if (mRewardedAd == null) {
            loadRewardedAd()
            callback(true)
            return
        }
        // Shared between the content callback and the reward listener.
        val rewardState = BooleanRef()
        // The callback is not invoked here. It is passed on together with the reward flag and this
        // manager.
        mRewardedAd.fullScreenContentCallback = FullScreenAdCallback(mRewardedAd, callback, rewardState, this, 1)

        mRewardedAd.show(activity, RewardListener(rewardState, 1))
    }
}
