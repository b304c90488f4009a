package app.model

import app.remove.tasks.RemoteConfig
import com.android.billingclient.api.Purchase

/**
 * The plan a purchase bought, as BillingManager.queryPurchases lists them: the remote-config plan
 * whose product id the purchase names (null when none does), without store details.
 */
fun BillingPlan(purchase: Purchase): BillingPlan =
    BillingPlan(RemoteConfig.getPremiumPlans()?.firstOrNull { it.productId in purchase.b() }, null, null, 6)
