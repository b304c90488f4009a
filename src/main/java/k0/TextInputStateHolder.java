/*
 * Wraps one h0_2 in a final field set once by the constructor.
 */
package k0;

import k0.h0_2;

public final class TextInputStateHolder {
    public final h0_2 state;

    public TextInputStateHolder(h0_2 state) {
        this.state = state;
    }
}
