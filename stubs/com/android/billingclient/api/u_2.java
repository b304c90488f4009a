// Stand-in: com.android.billingclient.api.u_2 stands for Play Billing's QueryProductDetailsParams.Product.Builder (no registry serves Play Billing).
package com.android.billingclient.api;

public final class u_2 {
    /** productId */
    public String a;
    /** productType */
    public String b;
}
