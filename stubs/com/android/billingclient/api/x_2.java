// Stand-in: com.android.billingclient.api.x_2 stands for Play Billing's SkuDetailsParams (no registry serves Play Billing); it hands on to the stand-in client's SkuDetailsParams.
package com.android.billingclient.api;

import java.util.List;

public final class x_2 {
    /** skuType */
    public String a;
    /** skusList */
    public List<String> b;

    /** The same query in the stand-in client's form. */
    public SkuDetailsParams params() {
        return new SkuDetailsParams(a, b);
    }
}
