package splash

import android.content.Intent
import ixvelio.app.remove.screen.onboarding.OnboardingActivity
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import ixvelio.app.remove.screen.splash.SplashScreenActivity

/**
 * Navigates from the splash screen to either onboarding (flag 0)
 * or the premium plan screen (any other flag).
 */
class SplashNavigation(
    private val activity: SplashScreenActivity,
    private val flag: Int,
) : () -> Unit {
    /**
     * Each branch starts the next screen before finishing this one, so back navigation never
     * returns to the splash screen.
     */
    override operator fun invoke() {
        if (shouldShowOnboardingScreen()) {
            // Launch onboarding flow, then close splash screen
            activity.startActivity(Intent(activity, OnboardingActivity::class.java))
            activity.finish()
        } else {
            // Launch premium screen, then close splash screen
            activity.startActivity(PremiumPlanActivity.createIntent(activity, "splash_screen"))
            activity.finish()
        }
    }

    /**
     * Checks whether onboarding should be displayed.
     *
     * @return `true` if the flag is 0
     */
    private fun shouldShowOnboardingScreen(): Boolean {
        // Only an exact 0 selects onboarding; every other value, including negatives, goes to the
        // premium plan screen.
        return when (flag) {
            0 -> true
            else -> false
        }
    }
}
