/*
 * Logs the chosen plan's product id to analytics, then writes it into the premium view model's
 * state. Kind 0 only stores it as the selected plan. Any other kind also stores it as the promoted
 * plan and shows the toggle only when the onboarding config and the plan's discount both pass
 * isTrue.
 */
package premium

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.serialization.ActionsHelper.isTrue
import app.remove.tasks.RemoteConfig
import kotlinx.coroutines.flow.update
import app.model.BillingPlan

// Kind 0 selects the plan; other kinds promote it as well.
class BillingPlanSelector(private val viewModel: PremiumViewModel, private val kind: Int) : (BillingPlan) -> Unit {
    override fun invoke(plan: BillingPlan) {
        onPlanSelected(plan)
    }

    fun onPlanSelected(plan: BillingPlan) {
        val bundle = Bundle()
        bundle.putAll(bundleOf("product_id" to plan.productId))
        Firebase.analytics.logEvent("PREMIUM_PLAN_SELECT_PRODUCT", bundle)

        when (kind) {
            0 -> {
                viewModel.state.update { it.copy(selectedPlan = plan) }
            }
            else -> {
                // A missing config gives a null showToggle, which isTrue decides on.
                val remoteConfig = RemoteConfig.getOnboardingPlanConfig()
                val shouldPromote = isTrue(remoteConfig?.showToggle) && isTrue(plan.hasDiscount())
                viewModel.state.update {
                    it.copy(promotedPlan = plan, selectedPlan = plan, showToggle = shouldPromote)
                }
            }
        }
    }
}
