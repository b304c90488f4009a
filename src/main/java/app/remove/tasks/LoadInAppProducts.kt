/*
 * Queries INAPP details for repository plans flagged isInApp; a null plan list becomes empty and
 * null product IDs become empty strings.
 */
package app.remove.tasks

import com.android.billingclient.api.BillingClient

internal suspend fun BillingManager.loadInAppProducts() =
    queryDetailsByType(
        productType = BillingClient.SkuType.INAPP,
        productList = ArrayList(planRepository
            .getPremiumPlans()
            .orEmpty()
            .filter { plan -> plan.isInApp }
            .map { plan -> plan.productId.orEmpty() }),
    )
