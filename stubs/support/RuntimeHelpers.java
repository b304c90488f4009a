// Made-up name: support.RuntimeHelpers stands for kotlin.jvm.internal.Intrinsics (checkNotNullParameter, areEqual) and kotlinx.coroutines.AwaitKt (awaitAll); members hand on to them.
package support;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.Deferred;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /**
     * Unlike a direct Intrinsics call, a null value's exception message names this method, not its
     * caller.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Object awaitAll(Collection<? extends Deferred<?>> deferreds, Continuation continuation) {
        return AwaitKt.awaitAll(deferreds, continuation);
    }
}
