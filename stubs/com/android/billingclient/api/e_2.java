// Stand-in: com.android.billingclient.api.e_2 stands for Play Billing's BillingClientStateListener (no registry serves Play Billing); a is onBillingSetupFinished.
package com.android.billingclient.api;

public interface e_2 {
    void a(BillingResult billingResult);
}
