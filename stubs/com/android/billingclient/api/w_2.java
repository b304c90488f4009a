// Stand-in: com.android.billingclient.api.w_2 stands for Play Billing's QueryProductDetailsParams (no registry serves Play Billing), built from its Builder (d9.x0_2);
// it hands on to the stand-in client's QueryProductDetailsParams.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class w_2 {
    /** productList */
    public final List<v_2> a;

    public w_2(d9.x0_2 builder) {
        this.a = new ArrayList<v_2>(builder.b);
    }

    /** The same query in the stand-in client's form. */
    public QueryProductDetailsParams params() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (v_2 product : a) products.add(product.product());
        return new QueryProductDetailsParams(products);
    }
}
