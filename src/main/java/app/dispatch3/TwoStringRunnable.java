package app.dispatch3;

import com.inmobi.media.r5_2;

/**
 * Mode-based dispatch for two-String operations in r5_2.
 *
 * mode 0 -> r5_2.a(owner, first, second)
 * mode 1 -> r5_2.d(owner, first, second)
 * mode 2 -> r5_2.b(owner, first, second)
 * mode 3 -> r5_2.c(owner, first, second)
 * default -> r5_2.e(owner, first, second)
 */
public final class TwoStringRunnable implements Runnable {

    public final r5_2 owner;
    public final int mode;
    public final String first;
    public final String second;

    /**
     * The two strings keep their order; first and second are passed to the target unchanged.
     */
    public TwoStringRunnable(r5_2 owner, String first, String second, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Modes map to methods out of alphabetical order: 1 calls d and 2 calls b, and unknown
        // modes call e.
        switch (this.mode) {
            case 0: r5_2.a(this.owner, this.first, this.second); break;
            case 1: r5_2.d(this.owner, this.first, this.second); break;
            case 2: r5_2.b(this.owner, this.first, this.second); break;
            case 3: r5_2.c(this.owner, this.first, this.second); break;
            default: r5_2.e(this.owner, this.first, this.second); break;
        }
    }
}
