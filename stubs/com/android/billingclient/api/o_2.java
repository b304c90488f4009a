// Stand-in: com.android.billingclient.api.o_2 stands for Play Billing's ProductDetails (no registry serves Play Billing), read from the product's JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class o_2 {
    /** The JSON this product was read from. */
    public final String a;
    public final JSONObject b;
    /** productId */
    public final String c;
    /** productType */
    public final String d;
    /** title */
    public final String e;
    /** name */
    public final String f;
    /** skuDetailsToken */
    public final String g;
    /** serializedDocid */
    public final String h;
    /** subscriptionOfferDetails, null for a product without any */
    public final ArrayList i;
    private final l_2 oneTimePurchaseOfferDetails;

    public o_2(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        if (c.isEmpty()) throw new IllegalArgumentException("Product id cannot be empty.");
        if (d.isEmpty()) throw new IllegalArgumentException("Product type cannot be empty.");
        this.e = b.optString("title");
        this.f = b.optString("name");
        this.g = b.optString("skuDetailsToken");
        this.h = b.optString("serializedDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers != null) {
            this.i = new ArrayList();
            for (int k = 0; k < offers.length(); k++) i.add(new n_2(offers.getJSONObject(k)));
        } else {
            this.i = "subs".equals(d) || "play_pass_subs".equals(d) ? new ArrayList() : null;
        }
        JSONObject oneTime = b.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = oneTime != null ? new l_2(oneTime) : null;
    }

    /** getOneTimePurchaseOfferDetails */
    public l_2 a() {
        return oneTimePurchaseOfferDetails;
    }

    /**
     * Shorter than Play Billing's toString, which also prints the title, details token and
     * subscription offers.
     */
    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + a + "', parsedJson=" + b + ", productId='" + c + "', productType='" + d + "'}";
    }
}
