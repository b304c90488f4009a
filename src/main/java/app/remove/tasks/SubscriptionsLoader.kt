/*
 * Queries the purchases of type "subs" through the billing manager.
 */
package app.remove.tasks

class SubscriptionsLoader(private val state: BillingManager) {
    suspend operator fun invoke() = state.queryPurchasesAsync("subs")
}
