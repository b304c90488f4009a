package app.dispatch3;

import com.inmobi.media.la_2;

/**
 * Mode-based Runnable dispatch for single-owner methods in la_2.
 *
 * mode 0 -> la_2.a(owner)
 * mode 1 -> la_2.c(owner)
 * default -> la_2.b(owner)
 */
public final class ModeOwnerTaskRunnable implements Runnable {

    public final la_2 owner;
    public final int mode;

    public ModeOwnerTaskRunnable(la_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 calls a, mode 1 calls c, and every other mode calls b.
        switch (this.mode) {
            case 0: la_2.a(this.owner); break;
            case 1: la_2.c(this.owner); break;
            default: la_2.b(this.owner); break;
        }
    }
}
