// Stand-in: com.android.billingclient.api.h_2 is a class the shrinker merged from two SDKs' parameter holders (no registry serves them):
// Play Billing's BillingFlowParams (d() starts its builder) and Firebase Auth's ActionCodeSettings.Builder (the no-argument form).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    /** BillingFlowParams: obfuscatedAccountId / ActionCodeSettings.Builder: url */
    public String a;
    /** BillingFlowParams: obfuscatedProfileId / ActionCodeSettings.Builder: iOSBundleId */
    public String b;
    /** BillingFlowParams: isOfferPersonalized / ActionCodeSettings.Builder: androidInstallApp */
    public boolean c;
    /** BillingFlowParams: vrPurchaseFlow / ActionCodeSettings.Builder: handleCodeInApp */
    public boolean d;
    /** BillingFlowParams: subscriptionUpdateParams (f.i_2) / ActionCodeSettings.Builder: androidPackageName */
    public Object e;
    /** BillingFlowParams: productDetailsParamsList / ActionCodeSettings.Builder: androidMinimumVersion */
    public List f;
    /** BillingFlowParams: skuDetailsList */
    public ArrayList g;

    public h_2() {
    }

    /** BillingFlowParams.newBuilder() */
    public static f_2 d() {
        return new f_2();
    }
}
