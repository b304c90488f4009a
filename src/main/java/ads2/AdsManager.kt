/*
 * Coordinates ads. Every ad path is gated on the remote ads flag and on consent allowing ad
 * requests. initAds runs the consent update and then starts the SDKs through initConsent.
 * Full-screen managers come from lazy slots built by AdUnitFactory. showInterstitialAd and
 * createBannerAd recheck the gates at call time and return no ad instead of failing.
 */
package ads2

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import hr.ConsentUpdateFailureListener
import hr.ConsentUpdateSuccessListener
import hr.LocalDataStore
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.remove.tasks.RemoteConfig

class AdsManager(
    val context: Context,
    val consentHelper: LocalDataStore,
    val config: AdManager,
    val appOpenManager: AppOpenAdManager,
    private val adsConfig: AdContext
) {

    /**
     * Set before any check, so it records that init was attempted even when initAds returns early
     * with ads disabled or no consent.
     */
    var initStarted = false

    /** Whether an ad is being shown; the home screen clears it when the user turns premium. */
    @JvmField var isAdShowing = false

    /**
     * Each slot builds its manager on first value access. Index 2 gives the second interstitial
     * id, 0 the first, and 4 the third.
     */
    @JvmField val interstitialAd: Lazy<InterstitialManager> = lazy { AdUnitFactory(this, 2).createInterstitialAd() }

    @JvmField val interstitialAdFallback: Lazy<InterstitialManager> = lazy { AdUnitFactory(this, 0).createInterstitialAd() }

    @JvmField val interstitialAdLate: Lazy<InterstitialManager> = lazy { AdUnitFactory(this, 4).createInterstitialAd() }

    /**
     * Index 5 gives the third rewarded id, 1 the first (used by getRewardedAd), and 3 the second.
     */
    @JvmField val rewardedAdFallback: Lazy<RewardedAdManager> = lazy { AdUnitFactory(this, 5).createRewardedAd() }

    private val defaultRewardedAd: RewardedAdManager by lazy { AdUnitFactory(this, 1).createRewardedAd() }

    @JvmField val rewardedAdBackup: Lazy<RewardedAdManager> = lazy { AdUnitFactory(this, 3).createRewardedAd() }

    suspend fun initAds(activity: Activity) {
        initStarted = true
        if (!RemoteConfig.isAdsEnabled()) {
            return
        }
        // When the IS_GDPR_ENABLED check is false, the consent flow is skipped and init proceeds.
        val shouldInit = if (!com.android.billingclient.api.b_2.o().c("IS_GDPR_ENABLED")) {
            true
        } else {
            // Suspends until one of the update listeners resumes with the consent outcome. If
            // consent already allows requests, it resumes with true at once without waiting for
            // the update.
            suspendCancellableCoroutine<Boolean> { continuation ->
                val paramsBuilder = qa.n_2(7)
                paramsBuilder.b = false
                val params = ke.g_2(paramsBuilder)
                val consentInformation = consentHelper.consentInformation
                consentInformation.requestConsentInfoUpdate(activity, params,
                    ConsentUpdateSuccessListener(continuation, consentHelper, activity),
                    ConsentUpdateFailureListener(continuation, consentHelper))
                if (consentInformation.canRequestAds()) {
                    continuation.resume(true)
                }
            }
        }
        if (!shouldInit) {
            return
        }
        // A null result means initConsent did not complete within 30 000 ms. The timeout is
        // reported as a Throwable and initAds returns normally, without retrying.
        val result = withTimeoutOrNull(30_000) { initConsent(this@AdsManager) }
        if (result == null) {
            ev.c_2.a.f(Throwable("Cannot init ads sdk"))
        }
    }

    /**
     * When ads are off or consent is missing, the callback receives true immediately and nothing
     * is shown. Otherwise the index-2 interstitial slot is built on first use.
     */
    fun showInterstitialAd(activity: Activity, callback: (Boolean) -> Unit) {
        if (isAdsReady()) {
            interstitialAd.value.showAd(activity, callback)
        } else {
            callback.invoke(true)
        }
    }

    fun getRewardedAd(): RewardedAdManager {
        return defaultRewardedAd
    }

    fun isAdsReady() = RemoteConfig.isAdsEnabled() && consentHelper.canRequestAds()

    fun createBannerAd(): AdView? {
        if (!RemoteConfig.isAdsEnabled()) {
            return null
        }
        // Reads consent through adsConfig's consentHelper, not the constructor's consentHelper
        // that isAdsReady uses.
        if (!adsConfig.consentHelper.canRequestAds()) {
            return null
        }
        val context = adsConfig.context
        val adView = AdView(context)
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val density = displayMetrics.density
        // Converts the screen width to dp for the adaptive size. For example, 1080 px at density
        // 2.75 gives 392.7, truncated to 392.
        val adWidth = (width / density).toInt()

        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        adView.setAdSize(adSize)
        adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID")

        val adRequest = AdRequest.Builder().build()
        // The view is returned while the load is still in progress.
        adView.loadAd(adRequest)

        return adView
    }
}
