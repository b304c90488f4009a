package app.dispatch3;

import com.inmobi.media.j1_2;

/**
 * Mode-based Runnable dispatch for j1_2.
 *
 * mode 0 -> j1_2.e(owner)
 * mode 1 -> j1_2.g(owner)
 * mode 2 -> j1_2.h(owner)
 * mode 3 -> j1_2.f(owner)
 * mode 4 -> j1_2.d(owner)
 * default -> j1_2.c(owner)
 */
public final class ModeOwnerRunnable implements Runnable {

    public final j1_2 owner;
    public final int mode;

    public ModeOwnerRunnable(j1_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Modes 0 to 4 each select a distinct method, and any other value calls j1_2.c.
        switch (this.mode) {
            case 0: j1_2.e(this.owner); break;
            case 1: j1_2.g(this.owner); break;
            case 2: j1_2.h(this.owner); break;
            case 3: j1_2.f(this.owner); break;
            case 4: j1_2.d(this.owner); break;
            default: j1_2.c(this.owner); break;
        }
    }
}
