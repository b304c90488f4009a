/*
 * Processes a batch of purchases: each one not yet marked acknowledged whose token passes
 * purchaseTokenCheck triggers onPurchaseAcknowledged in a background launch. After that, the
 * connection restarts if any token passed, the waiting flag clears and the whole batch is emitted.
 */
package app.remove.tasks

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun SubscriptionManager.acknowledgePurchases(purchases: List<Purchase>) {
    var didAcknowledge = false
    // Stays true while any purchase still waits for acknowledgement
    isAcknowledgingPurchases.update { purchases.any { !it.c.optBoolean("acknowledged", true) } }
    // An "acknowledged" field that is absent defaults to true, so such purchases are skipped here.
    purchases
        .filterNot { it.c.optBoolean("acknowledged", true) }
        .forEach { purchase ->
            val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            if (purchaseTokenCheck(token)) {
                didAcknowledge = true
                val productId = purchase.b().firstOrNull().orEmpty()
                scope.launch(Dispatchers.IO) {
                    onPurchaseAcknowledged(productId)
                }
            }
        }
    if (didAcknowledge) {
        startConnection()
    }
    isAcknowledgingPurchases.update { false }
    purchaseUpdates.emit(purchases)
}
