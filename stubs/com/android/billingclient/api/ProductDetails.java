// Stand-in for Play Billing (billing): a product's details, read from its JSON as the library does.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductDetails {
    private final String originalJson;
    private final JSONObject parsedJson;
    public final String productId;
    public final String productType;

    public ProductDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.parsedJson = new JSONObject(originalJson);
        // An absent productId or type stays empty here; the library's constructor throws
        // IllegalArgumentException.
        this.productId = parsedJson.optString("productId");
        this.productType = parsedJson.optString("type");
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
