package app.home

import androidx.compose.runtime.staticCompositionLocalOf
import premium.PlanType

/** The host that home analytics are logged through. */
typealias HomeAnalytics = HomeHost

/**
 * The actions that the home composables start; each goes through the home navigator, which logs
 * its analytics event.
 */
class HomeActions(private val navigator: HomeNavigator) {

    fun openFeature(feature: String, navigator: HomeNavigator) = navigator.onServiceClicked(feature)

    fun openService(service: String) = navigator.onServiceClicked(service)

    fun openPremium(navigator: HomeNavigator) = navigator.openPremium(PlanType.NORMAL)

    fun openLimitedDeal(uiState: Any?) = navigator.openPremium(PlanType.LIMITED_DEAL)

    fun openSettings() = HomeActionDispatcher(navigator, 1).invoke()
}

/** Same rule as LocalHomeNavigator: a provider must be installed before any read. */
val LocalHomeActions = staticCompositionLocalOf<HomeActions> {
    error("HomeActions is not provided")
}
