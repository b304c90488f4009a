// Stand-in for the Facebook SDK (facebook-core, not served here): vb.CrashGuard stands for CrashShieldHandler; an object that threw once is marked crashing and skipped after.
package vb;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> crashing = Collections.newSetFromMap(Collections.synchronizedMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    /** isObjectCrashing(o) */
    public static boolean isCrashing(Object o) {
        return crashing.contains(o);
    }

    /** handleThrowable(t, o): marks o as crashing. */
    public static void reportCrash(Object o, Throwable t) {
        crashing.add(o);
    }
}
