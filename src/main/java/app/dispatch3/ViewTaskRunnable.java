/*
 * Defers one of four static p5_2 methods on a stored owner, selected by mode, until the Runnable
 * is executed.
 */
package app.dispatch3;

import com.inmobi.media.p5_2;

/**
 * Mode-based Runnable dispatch for p5_2.
 *
 * mode 0 -> p5_2.c(owner)
 * mode 1 -> p5_2.d(owner)
 * mode 2 -> p5_2.e(owner)
 * default -> p5_2.b(owner)
 */
public final class ViewTaskRunnable implements Runnable {

    public final p5_2 owner;
    public final int mode;

    public ViewTaskRunnable(p5_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 map to c, d and e; any other value, such as 3 or -1, calls b.
        switch (this.mode) {
            case 0: p5_2.c(this.owner); break;
            case 1: p5_2.d(this.owner); break;
            case 2: p5_2.e(this.owner); break;
            default: p5_2.b(this.owner); break;
        }
    }
}
