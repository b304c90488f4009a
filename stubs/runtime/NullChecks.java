// Made-up name: runtime.NullChecks stands for kotlin.jvm.internal.Intrinsics (parameter null checks); members hand on to it.
package runtime;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
