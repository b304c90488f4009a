/*
 * Handles two clicks on the video enhancer editor screen, chosen by caseIndex. Back logs an
 * analytics event and hands off to the activity's back handling. Start logs the selected quality
 * code, pauses the trimmer player and then decides how processing may begin. Subscribers and users
 * whose saved-enhance count is zero start at once, the FHD choice goes through an interstitial ad
 * when one is ready, and any other quality opens the premium plan screen through the activity's
 * result launcher.
 */
package app.video.enhance

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ads2.AdsManager
import app.analytics.Analytics
import app.lifecycle.IxveLioPrefs
import app.trimmer.VideoQuality
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity

/**
 * @param caseIndex 0 = back click, any other value = start enhance click
 */
class EditorClickLambda(
    private val activity: VideoEnhancerEditorActivity,
    private val caseIndex: Int,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        when (caseIndex) {
            0 -> {
                Analytics.instance().logEvent("ENHANCE_VIDEO_CLICK_BACK", Bundle())
                activity.onBackPressed()
            }
            else -> {
                val quality = activity.binding.qualitySelector.currentQuality.code
                Analytics.instance().logEvent(
                    "ENHANCE_VIDEO_START_ENHANCE",
                    bundleOf("quality" to quality),
                )
                activity.binding.trimmer.pausePlayer()
                // Branches are checked in order, so a subscriber always starts processing whatever
                // quality is chosen; for example, a non-subscriber with a saved count of 2 who
                // picks FHD reaches the ad branch.
                when {
                    IxveLioPrefs.isSubscribed() -> {
                        activity.startProcessing()
                    }
                    IxveLioPrefs.getSavedEnhanceVideoCount() == 0 -> {
                        activity.startProcessing()
                    }
                    activity.binding.qualitySelector.currentQuality == VideoQuality.QUALITY_FHD -> {
                        val onConfirm: () -> Unit = { activity.startProcessing() }
                        activity.watermarkController.watermarkEnabled.value = false
                        // The lazyEditorState field is cast to AdsManager here; a value of any
                        // other type throws ClassCastException.
                        val adsManager = activity.lazyEditorState as AdsManager
                        // Invoked with true directly when no ad can be shown
                        val onAdResult: (Boolean) -> Unit = { onConfirm() }
                        if (adsManager.isAdsReady()) {
                            adsManager.showInterstitialAd(activity, onAdResult)
                        } else {
                            onAdResult(true)
                        }
                    }
                    else -> {
                        val intent = PremiumPlanActivity.newIntent(
                            activity,
                            "select_enhance_video_quality",
                        )
                        // The premium screen's outcome comes back to the activity's resultLauncher
                        // callback, not to this lambda.
                        activity.resultLauncher.launch(intent)
                    }
                }
            }
        }
    }
}
