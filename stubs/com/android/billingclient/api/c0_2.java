// Stand-in: com.android.billingclient.api.c0_2 stands for Play Billing's billing service connection (no registry serves Play Billing): on connect it
// marks the client connected and tells the setup listener (c); a is its lock, b says the connection was ended.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzb;

public final class c0_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b;
    public e_2 c;
    private final c_2 client;

    public c0_2(c_2 client, e_2 listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        zzb.zzj("BillingClient", "Billing service connected.");
        client.j = service;
        client.d = 2;
        synchronized (a) {
            if (c != null && !b) c.a(d0_2.k);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        zzb.zzk("BillingClient", "Billing service disconnected.");
        client.j = null;
        client.d = 0;
    }
}
