// Made-up name: collections.ArgumentDelegates stands for kotlin.collections.CollectionsKt (lastOrNull); members hand on to it.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArgumentDelegates {
    private ArgumentDelegates() {
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** lastOrNull(list), under the name other callers use (the top of a stack, or null when it is empty). */
    public static <T> T lastElement(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }
}
