// Stand-in: com.android.billingclient.api.j_2 stands for Play Billing's BillingResult (no registry serves Play Billing); a is the response code, b the debug message.
package com.android.billingclient.api;

public class j_2 extends BillingResult {
    public j_2() {
    }

    public j_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
