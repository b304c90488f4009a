// Stand-in: com.android.billingclient.api.m_2 stands for Play Billing's ProductDetails.PricingPhase (no registry serves Play Billing), read from its JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class m_2 {
    /** formattedPrice */
    public final String a;
    /** priceAmountMicros */
    public final long b;
    /** priceCurrencyCode */
    public final String c;
    /** billingPeriod */
    public final String d;

    /** billingCycleCount */
    private final int billingCycleCount;

    /** billingCycleCount, as ProductDetails.PricingPhase.getBillingCycleCount() */
    public int getBillingCycleCount() {
        return billingCycleCount;
    }

    public m_2(JSONObject json) {
        this.billingCycleCount = json.optInt("billingCycleCount");
        this.d = json.optString("billingPeriod");
        this.c = json.optString("priceCurrencyCode");
        this.a = json.optString("formattedPrice");
        this.b = json.optLong("priceAmountMicros");
    }
}
