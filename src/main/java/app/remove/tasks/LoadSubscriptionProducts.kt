package app.remove.tasks

import com.android.billingclient.api.BillingClient

/**
 * Null plans give an empty query; null product ids become empty strings.
 */
internal suspend fun SubscriptionManager.loadSubscriptionProducts() =
    queryProducts(
        type = BillingClient.SkuType.SUBS,
        productIds = planRepository
            .premiumPlans()
            .orEmpty()
            .filter { plan -> plan.isSubscription() }
            .map { plan -> plan.getProductId().orEmpty() },
    )
