// Stand-in for Play Billing (billing): a SKU's details, read from its JSON as the library does.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    /** The original JSON (the library's obfuscated field a). */
    public final String a;
    /** The parsed JSON (the library's obfuscated field b). */
    public final JSONObject b;

    public SkuDetails(String originalJson) throws JSONException {
        this.a = originalJson;
        this.b = new JSONObject(originalJson);
    }

    /** The SKU id (the library's obfuscated getSku()). */
    public String a() {
        return b.optString("productId");
    }

    /** The SKU type (the library's obfuscated getType()). */
    public String b() {
        return b.optString("type");
    }

    public String getSku() {
        return a();
    }

    public String getType() {
        return b();
    }

    public String getOriginalJson() {
        return a;
    }
}
