/*
 * Builds billing plans by fetching subscription and in-app product details concurrently, then
 * pairing each product with the repository plan whose getProductId equals the product's c, or null
 * when none matches.
 */
package app.remove.tasks

import app.model.BillingPlan
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

private suspend fun SubscriptionManager.loadPremiumPlans(): List<BillingPlan> = coroutineScope {
    listOf(
        async { loadSubscriptionProducts() },
        async { loadInAppProducts() },
    ).awaitAll()
        .filterNotNull()
        .map { result -> sortByPlanOrder(RemoteConfig.getPremiumPlans().orEmpty(), result) }
        .flatten()
        .map { product ->
            BillingPlan(
                premiumPlan = planRepository.premiumPlans()
                    ?.firstOrNull { plan -> plan.getProductId() == product.c },
                details = product,
            )
        }
}
