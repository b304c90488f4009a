// Stand-in for the AdColony SDK: app options, kept as JSON.
package com.adcolony.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class AdColonyAppOptions {
    /** The options (the SDK's obfuscated field b). */
    public final JSONObject b = new JSONObject();

    /** Sets whether a privacy framework applies (the SDK's obfuscated setPrivacyFrameworkRequired). */
    public AdColonyAppOptions d(String framework, boolean required) {
        try {
            b.put(framework.toLowerCase(java.util.Locale.ENGLISH) + "_required", required);
        } catch (JSONException ignored) {
            // A string key and a boolean value never fail.
        }
        return this;
    }
}
