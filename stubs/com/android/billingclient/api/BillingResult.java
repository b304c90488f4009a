// Stand-in for Play Billing (billing): a response code and debug message.
package com.android.billingclient.api;

public class BillingResult {
    /** The response code (the library's obfuscated field a). */
    public int a;
    /** The debug message (the library's obfuscated field b). */
    public String b = "";

    public BillingResult() {
    }

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
