/*
 * Hands each newer view model state to PlanButtonTextUpdater, cancelling stale handling.
 */
package premium

import kotlinx.coroutines.flow.collectLatest

suspend fun PremiumPlanSheet.collectPlans() {
    viewModel.state.collectLatest(PlanButtonTextUpdater(this, null) as suspend (PremiumState) -> Unit)
}
