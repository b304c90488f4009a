package app.dispatch3;

import com.inmobi.media.r5_2;

/**
 * Mode-based Runnable dispatch for single-owner dispatch in r5_2.
 *
 * mode 0 -> r5_2.c(owner)
 * mode 1 -> r5_2.b(owner)
 * default -> r5_2.a(owner)
 */
public final class OwnerModeRunnable implements Runnable {

    public final r5_2 owner;
    public final int mode;

    public OwnerModeRunnable(r5_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Mode 1 and the default call different r5_2 methods, so mode 1 must be passed explicitly.
        switch (this.mode) {
            case 0: r5_2.c(this.owner); break;
            case 1: r5_2.b(this.owner); break;
            default: r5_2.a(this.owner); break;
        }
    }
}
