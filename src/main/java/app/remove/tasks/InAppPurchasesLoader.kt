/*
 * Queries the purchases of type "inapp" through the billing manager.
 */
package app.remove.tasks

class InAppPurchasesLoader(private val state: BillingManager) {
    suspend operator fun invoke() = state.queryPurchasesAsync("inapp")
}
