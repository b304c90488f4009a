package app.dispatch3;

import com.inmobi.media.v7_2;

import java.lang.ref.WeakReference;

/**
 * Mode-based Runnable dispatch for WeakReference-based callbacks in v7_2.
 *
 * mode 0 -> v7_2.b(owner)
 * default -> v7_2.a(owner)
 */
public final class WeakRefRunnable implements Runnable {

    public final WeakReference owner;
    public final int mode;

    /**
     * Unlike the sibling runnables, mode comes first in this constructor.
     */
    public WeakRefRunnable(int mode, WeakReference owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The WeakReference is passed on as is; it is never dereferenced or null-checked here.
        switch (this.mode) {
            case 0: v7_2.b(this.owner); break;
            default: v7_2.a(this.owner); break;
        }
    }
}
