package ixvelio.app.remove.screen.aiart

import bundles.BundleBuilder

/**
 * Shows an interstitial only when one is ready, then always resumes the view model flow.
 */
suspend fun AiArtDelayedStart(activity: AiArtActivity) {
    if (activity.adManager.value.isAdsReady()) {
        activity.adManager.value.showInterstitialAd(activity, CropStateCollector.INSTANCE)
        BundleBuilder.delay(300L)
    }
    activity.getViewModel().continueAfterAd()
}
