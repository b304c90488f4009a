// Stand-in: com.android.billingclient.api.l_2 stands for Play Billing's ProductDetails.OneTimePurchaseOfferDetails (no registry serves Play Billing), read from its JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class l_2 {
    /** formattedPrice */
    public final String a;
    /** priceAmountMicros */
    public final long b;
    /** priceCurrencyCode */
    public final String c;
    /** offerToken */
    public final String d;

    public l_2(JSONObject json) {
        this.a = json.optString("formattedPrice");
        this.b = json.optLong("priceAmountMicros");
        this.c = json.optString("priceCurrencyCode");
        this.d = json.optString("offerIdToken");
    }
}
