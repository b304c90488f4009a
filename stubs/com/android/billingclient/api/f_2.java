// Stand-in: com.android.billingclient.api.f_2 stands for Play Billing's BillingFlowParams.Builder (no registry serves Play Billing); a() builds.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    /** productDetailsParamsList */
    public ArrayList d;
    /** skuDetailsList */
    public ArrayList e;

    /** build() */
    public h_2 a() {
        ArrayList skus = e;
        boolean hasSkus = skus != null && !skus.isEmpty();
        ArrayList products = d;
        boolean hasProducts = products != null && !products.isEmpty();
        // Unlike Play Billing's build, this one does not reject mixed product types within a list.
        if (!hasSkus && !hasProducts) throw new IllegalArgumentException("Details of the products must be provided.");
        if (hasSkus && hasProducts) throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
        h_2 params = new h_2();
        params.e = new f.i_2();
        params.g = skus != null ? new ArrayList(skus) : new ArrayList();
        params.f = products != null ? new ArrayList(products) : new ArrayList();
        return params;
    }
}
