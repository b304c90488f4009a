/*
 * Selects the plan, waits 500 ms, then calls finish.
 */
package premium

import kotlinx.coroutines.delay
import app.model.BillingPlan

suspend fun planSelectDelay(
    selectPlan: (BillingPlan) -> Unit,
    plan: BillingPlan,
    finish: () -> Unit
) {
    selectPlan(plan)
    delay(500L)
    finish()
}
