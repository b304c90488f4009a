package ixvelio.app.remove.screen.aihair

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Top bar refresh on the hair screen: shows an interstitial only when one is ready, waits 300 ms
 * after it, then applies the selected style again.
 */
class AiHairDelayedStart(private val activity: AiHairActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.getSessionHelper().isAdsReady()) {
            activity.getSessionHelper().showInterstitialAd(activity) { _ -> }
            delay(300L)
        }
        activity.getViewModel().applySelectedStyle()
    }
}
