// Stand-in: com.android.billingclient.api.d0_2 stands for Play Billing's table of fixed BillingResults (no registry serves Play Billing).
package com.android.billingclient.api;

public final class d0_2 {
    private d0_2() {
    }

    public static final j_2 c = a(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final j_2 d = a(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final j_2 h = a(-2 /* FEATURE_NOT_SUPPORTED */, "Play Store version installed does not support extra params for buy intent.");
    public static final j_2 k = a(BillingClient.BillingResponseCode.OK, "");
    public static final j_2 l = a(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final j_2 m = a(-3 /* SERVICE_TIMEOUT */, "Timeout communicating with service.");
    public static final j_2 n = a(-2 /* FEATURE_NOT_SUPPORTED */, "Client does not support subscriptions.");
    public static final j_2 o = a(-2 /* FEATURE_NOT_SUPPORTED */, "Client does not support multi-item purchases.");
    public static final j_2 p = a(-2 /* FEATURE_NOT_SUPPORTED */, "Client does not support offer_id_token.");
    public static final j_2 q = a(-2 /* FEATURE_NOT_SUPPORTED */, "Client does not support ProductDetails.");
    public static final j_2 s = a(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Please ensure that a PurchasesUpdatedListener is set on the BillingClient.");

    /** A result of the given code and debug message. */
    public static j_2 a(int responseCode, String debugMessage) {
        return new j_2(responseCode, debugMessage);
    }
}
