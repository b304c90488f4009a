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
}
