// Stand-in: com.android.billingclient.api.p_2 stands for Play Billing's ProductDetailsResult (billing-ktx; no registry serves Play Billing).
package com.android.billingclient.api

data class p_2(val a: BillingResult, val b: List<o_2>?)

/** billing-ktx queryProductDetails for the library's own client form: hands on to the stand-in client's query. */
suspend fun c_2.queryProductDetails(params: w_2): p_2 {
    val result = queryProductDetails(params.params())
    return p_2(result.billingResult, result.productDetailsList?.map { o_2(it.originalJson) })
}
