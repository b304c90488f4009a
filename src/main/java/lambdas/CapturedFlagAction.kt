package lambdas

import app.ui.widget.AppScreenRouter
import ixvelio.app.remove.screen.splash.SplashScreenActivity

/**
 * Splash step once loading is done (kind 4): opens the home screen, asking it to show the premium
 * screen when [openPremium] (captured when the state arrived) is set, and closes the splash.
 */
class CapturedFlagAction(
    private val activity: SplashScreenActivity,
    private val openPremium: Boolean,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        AppScreenRouter.navigate(activity, openPremium, null, null, 12)
        activity.finish()
    }
}
