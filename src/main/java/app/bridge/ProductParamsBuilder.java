package app.bridge;

import com.android.billingclient.api.g_2;

/**
 * Builder of the product-details params of one billing flow: the product details and the offer
 * token to buy. The two int arguments are the builder's unused switch slots and are ignored.
 */
public final class ProductParamsBuilder extends g_2.Builder {
    public ProductParamsBuilder(int kind, int flags) {
    }
}
