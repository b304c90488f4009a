/*
 * Queries SUBS details for repository plans flagged isSubscription; a null plan list becomes empty
 * and null product IDs become empty strings.
 */
package app.remove.tasks

import com.android.billingclient.api.BillingClient

internal suspend fun BillingManager.loadSubscriptionProducts() =
    queryDetailsByType(
        productType = BillingClient.SkuType.SUBS,
        productList = ArrayList(planRepository
            .getPremiumPlans()
            .orEmpty()
            .filter { plan -> plan.isSubscription }
            .map { plan -> plan.productId.orEmpty() }),
    )
