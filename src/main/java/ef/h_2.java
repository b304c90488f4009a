/*
 * Holds a caller-supplied Bundle in the final field a, storing the same reference rather than a
 * copy.
 */
package ef;

import android.os.Bundle;

public final class h_2 {
    public final Bundle a;

    public h_2(Bundle bundle) {
        this.a = bundle;
    }
}
