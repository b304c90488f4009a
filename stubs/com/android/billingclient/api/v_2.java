// Stand-in: com.android.billingclient.api.v_2 stands for Play Billing's QueryProductDetailsParams.Product (no registry serves Play Billing), built from its Builder (u_2).
package com.android.billingclient.api;

public final class v_2 {
    /** productId */
    public final String a;
    /** productType */
    public final String b;

    public v_2(u_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    /** The same product in the stand-in client's form. */
    QueryProductDetailsParams.Product product() {
        return new QueryProductDetailsParams.Product(a, b);
    }
}
