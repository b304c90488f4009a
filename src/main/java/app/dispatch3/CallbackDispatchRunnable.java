/*
 * Defers a call to one of two static e0_2.a overloads with a stored owner, callback, timestamp,
 * flag and d0_2 value. The mode picks the overload by choosing the concrete type that the callback
 * is cast to.
 */
package app.dispatch3;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.d0_2;
import com.inmobi.media.e0_2;

/**
 * Mode-based callback dispatch for e0_2.
 *
 * mode 0 -> a(owner, (Activity) callback, timestamp, flag, info)
 * default -> a(owner, (View) callback, timestamp, flag, info)
 */
public final class CallbackDispatchRunnable implements Runnable {

    public final e0_2 owner;
    public final int mode;
    public final d0_2 info;
    public final long timestamp;
    /**
     * Typed as KeyEvent.Callback because Activity and View both implement it. run() casts it to
     * match the mode, so mode 0 needs an Activity and any other mode needs a View, or a
     * ClassCastException is thrown.
     */
    public final KeyEvent.Callback callback;
    public final boolean flag;

    public CallbackDispatchRunnable(e0_2 owner, KeyEvent.Callback callback, long timestamp,
                                     boolean flag, d0_2 info, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The other four values are passed unchanged, in the same order, to both
                // overloads.
                e0_2.a(this.owner, (Activity) this.callback, this.timestamp, this.flag, this.info);
                break;
            default:
                e0_2.a(this.owner, (View) this.callback, this.timestamp, this.flag, this.info);
                break;
        }
    }
}
