/*
 * Builds interstitial or rewarded ad managers from AdsManager's context. invoke sends indices 0, 2
 * and 4 to createInterstitialAd and every other index to createRewardedAd. Each create method then
 * picks one of three unit id strings by the same index.
 */
package ads2

// The index picks which ad unit a lazy slot of AdsManager is built for.
class AdUnitFactory(val manager: AdsManager, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> createInterstitialAd()
        1 -> createRewardedAd()
        2 -> createInterstitialAd()
        3 -> createRewardedAd()
        4 -> createInterstitialAd()
        else -> createRewardedAd()
    }

    /**
     * Index 0 gets the first id and 2 the second. Index 4, and any other index including odd ones,
     * falls to the third, and the result is still an interstitial.
     */
    fun createInterstitialAd(): InterstitialManager = when (index) {
        0 -> InterstitialManager(
            manager.context, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_1"
        )

        2 -> InterstitialManager(
            manager.context, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2"
        )

        else -> InterstitialManager(
            manager.context, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_3"
        )
    }

    /**
     * Index 1 gets the first rewarded id and 3 the second. Every other index, such as 5, gets the
     * third.
     */
    fun createRewardedAd(): RewardedAdManager = when (index) {
        1 -> RewardedAdManager(
            manager.context, "YOUR_ADMOB_REWARDED_AD_UNIT_ID_1"
        )

        3 -> RewardedAdManager(
            manager.context, "YOUR_ADMOB_REWARDED_AD_UNIT_ID_2"
        )

        else -> RewardedAdManager(
            manager.context, "YOUR_ADMOB_REWARDED_AD_UNIT_ID_3"
        )
    }
}
