/*
 * Picks at most one popup to queue on the home screen, based on stored preferences and the view
 * model's state. On first launch only the premium popup can be queued. Otherwise the flow stops if
 * checkLimitedDealPopup returns true, and then the AI skin, video enhancer and VelvaVel
 * onboardings are tried in that order, with the premium popup last. Each onboarding waits one
 * second, queues its popup and then stores a flag so it is not queued again.
 */
package app.home

import app.common.isTrue
import velvavel.FeatureType
import app.prefs.getBooleanPref
import app.prefs.getIntPref
import app.prefs.isPremiumUser
import app.prefs.putBooleanPref
import app.prefs.putIntPref
import kotlinx.coroutines.delay
import ixvelio.app.remove.IxveLioApplication

/**
 * Determines which onboarding or informational popups should be shown.
 */
internal class OnboardingFlow(
    private val homeViewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // The default is true, so a missing first_launch key counts as a first launch; this method
        // never writes that key.
        val isFirstLaunch = getBooleanPref(IxveLioApplication.getAppContext(), "first_launch", true)
        if (isFirstLaunch) {
            // Queues the premium popup only when the saved-state flag is set and the user is not
            // premium.
            if (homeViewModel.savedState.get<Boolean>("bundle_should_open_premium").isTrue && !isPremiumUser()) {
                homeViewModel.addQueue(PremiumPopup.INSTANCE)
            }
            return
        }

        if (homeViewModel.checkLimitedDealPopup()) {
            return
        }

        // Counts as done when the flag is stored or the ai_skin service is absent, so users
        // without that service go straight to the next checks.
        val isGaltaVikComplete =
            getBooleanPref(
                IxveLioApplication.getAppContext(),
                "IS_AI_SKIN_ONBOARDING_SHOWN",
                false
            ) || !homeViewModel.containsService(
                "ai_skin"
            )
        if (!isGaltaVikComplete) {
            delay(1_000L)
            homeViewModel.addQueue(NewFeatureOnboarding(FeatureType.AI_SKIN))
            putBooleanPref(
                IxveLioApplication.getAppContext(),
                "IS_AI_SKIN_ONBOARDING_SHOWN",
                true
            )
        } else {
            // A status of 0 means the instruction is still pending; after queuing it is set to 1.
            val videoEnhancerStatus =
                getIntPref(IxveLioApplication.getAppContext(), "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS")

            if (videoEnhancerStatus == 0 && homeViewModel.containsService("enhance_video")) {
                delay(1_000L)
                homeViewModel.addQueue(NewFeatureOnboarding(FeatureType.VIDEO_ENHANCER))
                // Here the value comes before the key, unlike in the boolean pref calls.
                putIntPref(
                    IxveLioApplication.getAppContext(),
                    1,
                    "VIDEO_ENHANCER_HOME_INSTRUCTION_STATUS"
                )
            } else {
                val isVelvaVelComplete =
                    getBooleanPref(
                        IxveLioApplication.getAppContext(),
                        "IS_SUPER_ERASE_ONBOARDING_SHOWN",
                        false
                    )

                if (!isVelvaVelComplete) {
                    delay(1_000L)
                    homeViewModel.addQueue(VelvaVelOnboarding.INSTANCE)
                    putBooleanPref(
                        IxveLioApplication.getAppContext(),
                        "IS_SUPER_ERASE_ONBOARDING_SHOWN",
                        true
                    )
                } else if (homeViewModel.savedState.get<Boolean>("bundle_should_open_premium").isTrue && !isPremiumUser()) {
                    // Reached only when every onboarding has already been shown or skipped.
                    homeViewModel.addQueue(PremiumPopup.INSTANCE)
                }
            }
        }
    }
}
