// Stand-in: com.android.billingclient.api.c_2 stands for Play Billing's BillingClientImpl (no registry serves Play Billing). The app drives its
// connection itself through these fields (it binds to the Play Store's billing service, which is absent here); queries hand on to StandInBillingClient.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhy;
import com.google.android.gms.internal.play_billing.zzic;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class c_2 extends StandInBillingClient {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int d;
    /** playBillingLibraryVersion */
    public final String e = "6.1.0";
    /** Main-thread handler. */
    public final Handler f = new Handler(Looper.getMainLooper());
    /** The purchases-updated broadcast manager. */
    public final BroadcastManager g;
    /** Application context. */
    public final Context h;
    /** The billing logger. */
    public final Logger i = new Logger();
    /** The bound billing service, null until connected. */
    public volatile Object j;
    /** The service connection. */
    public c0_2 k;
    /** Feature flags the connected service reports: subscriptions (l), extra params (n), pending purchases (o), offer tokens (q),
     * package-name requests (r), multi-item purchases (s), ProductDetails (t), alternative billing (w). */
    public boolean l, n, o, q, r, s, t, w;
    /** Executor of service calls, made on first use. */
    public ExecutorService x;

    public c_2(Context context, t_2 listener) {
        super((result, purchases) -> listener.l(new j_2(result.a, result.b), purchases));
        this.h = context.getApplicationContext();
        this.g = new BroadcastManager(new f0_2(listener));
    }

    /** isReady */
    public boolean B() {
        return d == 2 && j != null && k != null;
    }

    @Override
    public boolean isReady() {
        return B();
    }

    /** Reports a failed purchase flow to the purchases listener on the main thread. */
    public j_2 D(j_2 result) {
        if (Thread.interrupted()) return result;
        f.post(() -> ((f0_2) g.c).a.l(result, null));
        return result;
    }

    /** Runs a service call on the executor; after timeout (less a margin) an unfinished call is cancelled and onTimeout runs on handler. */
    public Future<?> G(Callable<?> call, long timeout, Runnable onTimeout, Handler handler) {
        if (x == null) x = Executors.newFixedThreadPool(4);
        try {
            Future<?> future = x.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) onTimeout.run();
                }
            }, (long) (timeout * 0.95d));
            return future;
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** The library's purchases-updated broadcast manager: c is its receiver (f0_2), B() tears it down. */
    public static final class BroadcastManager {
        public Object c;

        BroadcastManager(f0_2 receiver) {
            this.c = receiver;
        }

        public void B() {
        }
    }

    /** The library's billing logger; the payloads go to the verbose log only. */
    public static final class Logger {
        /** Logs a failed call. */
        public void r(zzhy payload) {
            if (payload != null) zzb.zzj("BillingLogger", payload.toString());
        }

        /** Logs a successful call. */
        public void s(zzic payload) {
            if (payload != null) zzb.zzj("BillingLogger", payload.toString());
        }
    }
}
