/*
 * Starts a subscription purchase from the editor: it takes the current plan list once, picks a
 * plan, builds billing flow parameters and launches the billing flow, then logs and reports any
 * response that is not OK.
 */
package app.editor.binding

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.flow.first
import logging.AppLogger
import ixvelio.app.remove.error.PurchaseFailedException
import tracking.Banner

suspend fun purchaseCoroutine(renderer: PassportSheetRenderer, activity: Activity, onDone: () -> Any?) {
    val plans = renderer.subscriptionRepository.plans.first()
    // Prefers the first plan flagged to show at save options, otherwise the first plan; a null or
    // empty list means nothing happens.
    val selected = plans?.firstOrNull { it.premiumPlan?.shouldShowAtSaveOptions == true } ?: plans?.firstOrNull()
    if (selected != null) {
        Banner.purchaseStart(selected.productId).send()
        val product = selected.product
        val params = if (product != null) {
            val offer = selected.selectedOffer
            BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(product)
                        .setOfferToken(offer?.offerToken ?: "")
                        .build()
                )
            ).build()
        } else {
            // Without product details the legacy SKU path is used; if neither exists it returns
            // after the start banner was already sent.
            val sku = selected.sku ?: return
            BillingFlowParams.newBuilder().setSkuDetails(sku).build()
        }
        val result = renderer.subscriptionRepository.launchBillingFlow(activity, params)
        // Response code 0 is the billing library's OK code; anything else is logged as a purchase
        // failure and reported with its code.
        if (result.responseCode != 0) { AppLogger.error(PurchaseFailedException("Unable to purchase product ${selected.productId}, error: ${result.debugMessage}"))
            Banner.purchaseError(result.responseCode, selected.productId).send() }
    }
}
