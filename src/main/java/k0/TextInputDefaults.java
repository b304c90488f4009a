/*
 * Publishes e0_2.a as the static field defaults, set at class initialization.
 */
package k0;

import k0.e0_2;

public abstract class TextInputDefaults {
    public static final e0_2 defaults = e0_2.a;
}
