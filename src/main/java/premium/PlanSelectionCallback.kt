package premium

import app.model.BillingPlan

/**
 * Callback for plan selection in the premium screen.
 * Passes the plan to the given callback.
 */
class PlanSelectionCallback(
    private val callback: (BillingPlan) -> Unit,
    private val plan: BillingPlan,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Both branches pass the plan to the callback, so kind does not change the result.
        when (kind) {
            0 -> {
                callback.invoke(plan)
            }
            else -> {
                callback.invoke(plan)
            }
        }
    }
}
