/*
 * Checks existing purchases. It shows loading, starts the billing connection and waits for it,
 * then reads the first purchasesState value. It passes the first PURCHASED item to
 * viewModel.handlePurchases and syncs the whole list only when some purchase is PURCHASED. If
 * startConnection fails, it hides loading and returns without handling anything.
 */
package premium

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first

/**
 * Checks purchase state from Play Billing and passes purchased items on.
 */
class PurchaseStateCheck(
    private val viewModel: PremiumViewModel
) {
    suspend fun check() {
        viewModel.events.emit(PremiumEvent.ShowLoading)

        val billing = viewModel.billing
        if (!billing.startConnection()) {
            viewModel.events.emit(PremiumEvent.HideLoading)
            return
        }

        billing.connectAndWait()
        // A null state is treated as having no purchases.
        val purchasesState = billing.purchasesState.first() ?: emptyList()

        var hasAnyPurchase = false
        for (purchase in purchasesState) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                hasAnyPurchase = true
            }
        }

        var firstPurchase: Purchase? = null
        for (purchase in purchasesState) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                firstPurchase = purchase
                break
            }
        }

        // handlePurchases is called even when nothing is purchased, and then receives null;
        // otherwise it gets a Pair whose second element is null.
        viewModel.handlePurchases(firstPurchase?.let { Pair(it, null) })

        if (hasAnyPurchase) {
            // The sync receives every purchase, including those not in the PURCHASED state.
            viewModel.purchaseSync.sync(purchasesState)
        }

        viewModel.events.emit(PremiumEvent.HideLoading)
    }
}
