/*
 * Acknowledges a Play Billing purchase by its token and reports whether the acknowledgement's
 * response code equals 0.
 */
package app.remove.tasks

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.acknowledgePurchase

class PurchaseTokenCheck(private val purchaseToken: String?, private val billingWrapper: BillingManager) {
    suspend fun check(): Boolean {
        // The token is checked before the client, so a missing token throws even when no billing
        // client exists, while a missing client returns false.
        val licenseKey = purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(licenseKey).build()
        val billingClient = billingWrapper.billingClient ?: return false
        return billingClient.acknowledgePurchase(params).responseCode == 0
    }
}
