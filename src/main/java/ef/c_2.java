/*
 * Pairs a message, passed to ve.i_2, with a code that checkNotEmpty rejects if it is null or
 * empty.
 */
package ef;

import com.google.android.gms.common.internal.Preconditions;

public class c_2 extends ve.i_2 {
    public final String a;

    public c_2(String code, String message) {
        super(message);
        this.a = Preconditions.checkNotEmpty(code);
    }
}
