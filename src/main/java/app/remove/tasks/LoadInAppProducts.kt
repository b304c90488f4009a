package app.remove.tasks

import com.android.billingclient.api.BillingClient

/**
 * Null plans give an empty query; null product ids become empty strings.
 */
internal suspend fun SubscriptionManager.loadInAppProducts() =
    queryProducts(
        type = BillingClient.SkuType.INAPP,
        productIds = planRepository
            .premiumPlans()
            .orEmpty()
            .filter { plan -> plan.isInApp() }
            .map { plan -> plan.getProductId().orEmpty() },
    )
