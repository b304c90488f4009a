// Stand-in: com.android.billingclient.api.b0_2 stands for Play Billing's getBuyIntent call to the billing service (no registry serves
// Play Billing). There is no Play Store service here, so the call answers with BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class b0_2 implements Callable<Bundle> {
    private final c_2 client;
    private final String productId;
    private final String productType;

    public b0_2(c_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        response.putString("DEBUG_MESSAGE", "No billing service is available.");
        return response;
    }
}
