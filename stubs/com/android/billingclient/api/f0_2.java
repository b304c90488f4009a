// Stand-in: com.android.billingclient.api.f0_2 stands for Play Billing's purchases-updated broadcast receiver (no registry serves Play Billing); a is the listener it reports to.
package com.android.billingclient.api;

public final class f0_2 {
    public final t_2 a;

    public f0_2(t_2 listener) {
        this.a = listener;
    }
}
