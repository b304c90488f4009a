/*
 * Defers a call to one of two static f2_2 methods with a stored c5_2 owner, text, flag and s1_2
 * settings, chosen by mode.
 */
package app.dispatch3;

import com.inmobi.media.c5_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.s1_2;

/**
 * Mode-based dispatch for f2_2.
 *
 * mode 0 -> f2_2.a(owner, text, flag, settings)
 * default -> f2_2.b(owner, text, flag, settings)
 */
public final class StringFlagSettingsRunnable implements Runnable {

    /**
     * All four values reach either f2_2 method in the order owner, text, flag, settings, which
     * differs from the order they are declared here.
     */
    public final c5_2 owner;
    public final int mode;
    public final String text;
    public final s1_2 settings;
    public final boolean flag;

    public StringFlagSettingsRunnable(c5_2 owner, String text, boolean flag,
                                       s1_2 settings, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.text = text;
        this.flag = flag;
        this.settings = settings;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // Mode 0 selects a; every other value falls through to b.
            case 0: f2_2.a(this.owner, this.text, this.flag, this.settings); break;
            default: f2_2.b(this.owner, this.text, this.flag, this.settings); break;
        }
    }
}
