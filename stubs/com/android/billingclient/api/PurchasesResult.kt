// Stand-in for Play Billing (billing-ktx): the result of a purchases query.
package com.android.billingclient.api

data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)
