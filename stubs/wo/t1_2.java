// Bridge: wo.t1_2 stands for kotlinx.coroutines.flow.SharingStarted.Companion; a (field) is Eagerly, b is Lazily and
// a (method) hands on to WhileSubscribed with its $default mask.
package wo;

import kotlinx.coroutines.flow.SharingStarted;

public final class t1_2 {
    private t1_2() {
    }

    /** SharingStarted.Eagerly */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    /** SharingStarted.Lazily */
    public static final SharingStarted b = SharingStarted.Companion.getLazily();

    /**
     * SharingStarted.WhileSubscribed(stopTimeoutMillis); the compiled form takes no replayExpirationMillis (every caller
     * left it at its default, Long.MAX_VALUE), and bit 1 of defaults leaves stopTimeoutMillis at its default, 0.
     */
    public static SharingStarted a(long stopTimeoutMillis, int defaults) {
        return SharingStarted.Companion.WhileSubscribed((defaults & 1) != 0 ? 0L : stopTimeoutMillis, Long.MAX_VALUE);
    }
}
