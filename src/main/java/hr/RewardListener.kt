package hr

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref

/** Reward listener of a shown rewarded ad; the index picks the flow (1: marks the shared state earned). */
class RewardListener(private val rewardState: Ref.BooleanRef, private val index: Int) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(reward: RewardItem) {
        when (index) {
            else -> rewardState.element = true
        }
    }
}
