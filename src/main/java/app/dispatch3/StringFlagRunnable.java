package app.dispatch3;

import com.inmobi.media.r5_2;

/**
 * Mode-based dispatch for r5_2 (boolean flag + String).
 *
 * mode 0 -> r5_2.a(owner, flag, text)
 * default -> r5_2.b(owner, flag, text)
 */
public final class StringFlagRunnable implements Runnable {

    public final r5_2 owner;
    public final int mode;
    public final boolean flag;
    public final String text;

    /**
     * Argument order here differs from the stored field order; the flag comes before the text.
     */
    public StringFlagRunnable(r5_2 owner, boolean flag, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        // Every mode except 0 calls r5_2.b, so an unexpected mode is not rejected.
        switch (this.mode) {
            case 0: r5_2.a(this.owner, this.flag, this.text); break;
            default: r5_2.b(this.owner, this.flag, this.text); break;
        }
    }
}
