/*
 * Runs a SKU details query through the manager's billing client.
 */
package app.remove.tasks

import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.querySkuDetails

class SkuDetailsQuery(
    private val state: BillingManager,
    private val params: SkuDetailsParams,
) {
    suspend operator fun invoke(): SkuDetailsResult? {
        // With no billing client, no query is sent and the result is null.
        val bc = state.billingClient ?: return null

        return bc.querySkuDetails(params)
    }
}
