// Stand-in: com.android.billingclient.api.z_2 stands for Play Billing's SkuDetailsResult (billing-ktx; no registry serves Play Billing).
package com.android.billingclient.api

data class z_2(val a: BillingResult, val b: List<SkuDetails>?)

/** billing-ktx querySkuDetails for the library's own client form: hands on to the stand-in client's query. */
suspend fun c_2.querySkuDetails(params: x_2): z_2 {
    val result = querySkuDetails(params.params())
    return z_2(result.billingResult, result.skuDetailsList)
}
