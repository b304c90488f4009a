package app.dispatch3;

import com.inmobi.media.r5_2;

/**
 * Mode-based Runnable dispatch for String-argument methods in r5_2.
 *
 * mode 0 -> r5_2.c(owner, text)
 * mode 1 -> r5_2.a(owner, text)
 * default -> r5_2.b(owner, text)
 */
public final class StringModeRunnable implements Runnable {

    public final r5_2 owner;
    public final int mode;
    public final String text;

    public StringModeRunnable(r5_2 owner, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        // Mode 0 calls c and mode 1 calls a, and all others call b.
        switch (this.mode) {
            case 0: r5_2.c(this.owner, this.text); break;
            case 1: r5_2.a(this.owner, this.text); break;
            default: r5_2.b(this.owner, this.text); break;
        }
    }
}
