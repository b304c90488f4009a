package app.passport.ui

import app.remove.tasks.BillingManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import plans.PlanOption

internal class LoadPlanStateCoroutine(
    private val billingManager: BillingManager,
    private val viewModel: SaveOptionsViewModel,
) {
    suspend fun loadPlanState() {
        // Takes only the first emission, so later plan changes are not reflected.
        val purchases: List<PlanOption>? = billingManager.planOptions.first()

        // Prefers a plan flagged for save options; otherwise falls back to the first plan, so any
        // non-empty list selects PRO.
        val activePlan: PlanOption? =
            purchases?.firstOrNull { it.premiumPlan?.shouldShowAtSaveOptions == true } ?: purchases?.firstOrNull()

        viewModel.uiState.update { currentState ->
            currentState.copy(
                selectedOption = if (activePlan != null) PlanTier.PRO else PlanTier.FREE,
                billingPlan = activePlan,
            )
        }
    }
}
