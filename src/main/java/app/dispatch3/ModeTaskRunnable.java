package app.dispatch3;

import com.inmobi.media.d7_2;

/**
 * Mode-based Runnable dispatch for d7_2.
 *
 * mode 0 -> b(owner)
 * mode 1 -> e(owner)
 * mode 2 -> d(owner)
 * default -> a(owner)
 */
public final class ModeTaskRunnable implements Runnable {

    /**
     * Mode is fixed at construction, so each instance always runs the same target method.
     */
    public final d7_2 owner;
    public final int mode;

    public ModeTaskRunnable(d7_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any mode other than 0, 1 or 2, including negative values, falls through to d7_2.a.
        switch (this.mode) {
            case 0: d7_2.b(this.owner); break;
            case 1: d7_2.e(this.owner); break;
            case 2: d7_2.d(this.owner); break;
            default: d7_2.a(this.owner); break;
        }
    }
}
