// Bridge: com.android.billingclient.api.i_2 is a class the shrinker merged from two small holders: an ad adapter's RewardItem (type, amount;
// built with kind 1) and an HTTP response (code, body).
package com.android.billingclient.api;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class i_2 implements RewardItem {
    /** HTTP response: status code / reward: amount */
    public final int a;
    /** HTTP response: body / reward: type */
    public final String b;

    /** An HTTP response of the given status code and body. */
    public i_2(int code, String body) {
        this.a = code;
        this.b = body;
    }

    /** A reward of the given type and amount. */
    public i_2(String type, int amount, int kind) {
        this.a = amount;
        this.b = type;
    }

    @Override
    public String getType() {
        return b;
    }

    @Override
    public int getAmount() {
        return a;
    }
}
