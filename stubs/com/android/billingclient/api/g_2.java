// Stand-in: com.android.billingclient.api.g_2 stands for Play Billing's BillingFlowParams.ProductDetailsParams (no registry serves Play Billing),
// built from its Builder (the app's app.bridge.ProductParamsBuilder is that builder: it extends g_2.Builder).
package com.android.billingclient.api;

public final class g_2 {
    /** productDetails */
    public final o_2 a;
    /** offerToken */
    public final String b;

    public g_2(Builder builder) {
        this.a = (o_2) builder.productDetails;
        this.b = (String) builder.offerToken;
    }

    /** BillingFlowParams.ProductDetailsParams.Builder */
    public static class Builder {
        public Object productDetails;
        public Object offerToken;
    }
}
