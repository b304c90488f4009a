package app.dispatch3;

import com.inmobi.media.k0_2$c;
import com.inmobi.media.xb_2;

/**
 * Mode-based Runnable dispatch for methods taking (object, byte) signature.
 *
 * mode 0 -> k0_2$c.a((k0_2) payload, value)
 * default -> xb_2.a((xb_2) payload, value)
 */
public final class BytePayloadRunnable implements Runnable {

    public final Object payload;
    public final int mode;
    public final byte value;

    /**
     * The payload's class must match the mode: mode 0 needs a k0_2, any other mode needs an xb_2.
     */
    public BytePayloadRunnable(Object payload, byte value, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: k0_2$c.a((com.inmobi.media.k0_2) this.payload, this.value); break;
            default: xb_2.a((xb_2) this.payload, this.value); break;
        }
    }
}
