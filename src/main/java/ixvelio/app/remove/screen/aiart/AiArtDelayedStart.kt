/*
 * Shows an interstitial ad when ads are ready, waits 300 ms, then loads the selected style.
 */
package ixvelio.app.remove.screen.aiart

import kotlinx.coroutines.delay

suspend fun AiArtDelayedStart(activity: AiArtActivity) {
    if (activity.getSessionHelper().isAdsReady()) {
        activity.getSessionHelper().showInterstitialAd(activity, AiArtBooleanIgnorer.IGNORE)
        delay(300L)
    }
    activity.getViewModel().loadSelectedStyle()
}
