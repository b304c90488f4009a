/*
 * Forwards the first purchase and plan pair to onPremiumStatusChanged; an empty list makes first()
 * throw.
 */
package app.premium

import app.model.BillingPlan
import com.android.billingclient.api.Purchase

private suspend fun SubscriptionViewModel.applyFirstPendingItem(pendingPurchases: List<Pair<Purchase, BillingPlan>>) {
    val summary = pendingPurchases.first()
    onPremiumStatusChanged(summary)
}
