/*
 * Loads the current plan once and stores it in the view model's UI state. invoke ignores its scope
 * and runs loadPlanState, which suspends on first() until purchaseList emits, picks a plan, then
 * updates uiState.
 */
package app.passport.ui

import app.remove.tasks.BillingManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

import app.model.BillingPlan
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadPlanStateCoroutine(
    private val billingManager: BillingManager,
    private val viewModel: NorviTraViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form the view model starts it in (Java, with the completion of the launch). */
    constructor(billingManager: BillingManager, viewModel: NorviTraViewModel, completion: Continuation<*>?) : this(billingManager, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = loadPlanState()

    suspend fun loadPlanState() {
        val purchases: List<BillingPlan>? = billingManager.purchaseList.first()

        // Prefers the first purchase flagged to show at save options, else the first purchase at
        // all; a null or empty list leaves null.
        val activePlan: BillingPlan? =
            purchases?.firstOrNull { it.premiumPlan?.shouldShowAtSaveOptions == true } ?: purchases?.firstOrNull()

        // Any non-null plan selects PRO, otherwise FREE.
        viewModel.uiState.update { currentState ->
            currentState.copy(
                selectedOption = if (activePlan != null) PassportTier.PRO else PassportTier.FREE,
                billingPlan = activePlan,
            )
        }
    }
}
