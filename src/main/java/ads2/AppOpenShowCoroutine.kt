/*
 * Shows the cached app-open ad on the current activity after a chain of gates. These are a 100 ms
 * delay, a one-time skip flag, the remote ads flag, consent, and excluding splash, login and the
 * ad SDK's own AdActivity. A missing or stale ad triggers loadAppOpenAd instead, and the call
 * resumes false.
 */
package ads2

import com.google.android.gms.ads.AdActivity
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import app.remove.tasks.RemoteConfig
import ixvelio.app.remove.screen.login.LoginActivity
import ixvelio.app.remove.screen.splash.SplashScreenActivity
import java.util.Date

suspend fun AppOpenAdManager.showAppOpenAd() {
    delay(100)
    // The flag is consumed here, so exactly one call is skipped and the next call proceeds
    // normally.
    if (fullScreenShowing) {
        fullScreenShowing = false
        return
    }
    if (!RemoteConfig.isAdsEnabled()) {
        return
    }
    if (!consentHelper.canRequestAds()) {
        return
    }
    val activity = currentActivity ?: return
    if (activity is SplashScreenActivity) {
        return
    }
    if (activity is AdActivity) {
        return
    }
    if (activity is LoginActivity) {
        return
    }
    suspendCancellableCoroutine<Boolean> {
        if (showingAd || currentActivity == null) {
            it.resume(false)
        } else {
            // Uses the same four-hour window as loadAppOpenAd. An ad loaded 5 hours ago fails this
            // check and causes a reload.
            if (appOpenAd != null && Date().time - loadTime < 4.hours.inWholeMilliseconds) {
                appOpenAd?.fullScreenContentCallback = com.google.ads.mediation.d_2(this, it, 1)
                val targetActivity = currentActivity
                if (targetActivity != null) {
                    // showingAd is set before show, so an overlapping call resumes false at the
                    // check above.
                    showingAd = true
                    appOpenAd?.show(targetActivity)
                }
                return@suspendCancellableCoroutine
            }
            loadAppOpenAd()
            it.resume(false)
        }
    }
}
