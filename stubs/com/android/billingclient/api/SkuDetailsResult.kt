// Stand-in for Play Billing (billing-ktx): the result of a SKU query.
package com.android.billingclient.api

data class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)
