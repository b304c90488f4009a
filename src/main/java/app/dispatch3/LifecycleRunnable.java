package app.dispatch3;

import com.inmobi.media.l8_2;

/**
 * Mode-based Runnable dispatch for simple l8_2 callback methods.
 *
 * mode 0 -> l8_2.B(owner)
 * mode 1 -> l8_2.C(owner)
 * default -> l8_2.A(owner)
 */
public final class LifecycleRunnable implements Runnable {

    public final l8_2 owner;
    public final int mode;

    public LifecycleRunnable(l8_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 0 calls B, mode 1 calls C, and every other mode calls A.
        switch (this.mode) {
            case 0: l8_2.B(this.owner); break;
            case 1: l8_2.C(this.owner); break;
            default: l8_2.A(this.owner); break;
        }
    }
}
