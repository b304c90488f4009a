// Stand-in: com.android.billingclient.api.a0_2 stands for Play Billing's getBuyIntentExtraParams call to the billing service (no registry serves
// Play Billing). There is no Play Store service here, so the call answers with BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class a0_2 implements Callable<Bundle> {
    private final c_2 client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final h_2 params;
    private final Bundle extraParams;

    public a0_2(c_2 client, int apiVersion, String productId, String productType, h_2 params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        response.putString("DEBUG_MESSAGE", "No billing service is available.");
        return response;
    }
}
