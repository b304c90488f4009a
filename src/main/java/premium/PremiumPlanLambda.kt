/*
 * Builds the premium plan activity's Compose content and its plan-click callback. Any kind other
 * than 0 and 1 wraps a fresh kind 1 instance in ThemedSurface. Kind 1 sets up the system bars,
 * collects view model state and hands it to the paywall screen. Plan clicks come back through a
 * kind 0 instance.
 */
package premium

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.serialization.PaywallContent as PremiumPlanScreen
import effects.SystemBarsEffect
import app.model.BillingPlan
import ixvelio.app.remove.screen.premium.PremiumPlanActivity
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import theme.ThemedSurface

// Kind 0 handles a plan click, kind 1 draws the plan screen, any other kind wraps kind 1 in the theme.
class PremiumPlanLambda(private val activity: PremiumPlanActivity, private val kind: Int) : (BillingPlan?, Boolean) -> Unit {
    /**
     * Only kind 0 reacts, forwarding the plan (possibly null) and its selected flag to the view
     * model.
     */
    override fun invoke(billingPlan: BillingPlan?, selected: Boolean) {
        if (kind == 0) {
            activity.viewModel.selectPlan(activity, billingPlan, selected)
        }
    }

    @Composable
    fun renderContent() {
        if (kind == 1) {
            val systemUiController = rememberSystemUiController()
            val systemBarsEffect = remember(systemUiController) { SystemBarsEffect(systemUiController, 1) }
            DisposableEffect(systemUiController, systemBarsEffect)
            val state = activity.viewModel.state.collectAsState().value
            // Remembering these on the activity keeps the same callback objects across
            // recompositions.
            val onPlanClick = remember(activity) { PremiumPlanLambda(activity, 0) }
            val firstCallback = remember(activity) { PremiumPlanAction(activity, 1) }
            val secondCallback = remember(activity) { PremiumPlanAction(activity, 2) }
            val thirdCallback = remember(activity) { PremiumPlanAction(activity, 3) }
            // The last two arguments select a plan and select-and-promote one; a null plan is
            // ignored by the second.
            PremiumPlanScreen(
                state,
                onPlanClick,
                firstCallback,
                secondCallback,
                thirdCallback,
                BillingPlanSelector(activity.viewModel, 0),
                { plan: BillingPlan? -> plan?.let(BillingPlanSelector(activity.viewModel, 1)) }
            )
            return
        }
        // Any kind other than 1 lands here, so kind 0 also renders the themed screen if called.
        ThemedSurface(false) {
            PremiumPlanLambda(activity, 1).renderContent()
        }
    }
}
