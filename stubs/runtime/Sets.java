// Made-up name: runtime.Sets stands for kotlin.collections.SetsKt (setOf); members hand on to it.
package runtime;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class Sets {
    private Sets() {
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }
}
