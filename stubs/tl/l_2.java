// Bridge: tl.l_2 stands for kotlin.coroutines.EmptyCoroutineContext; a is its instance.
package tl;

import kotlin.coroutines.EmptyCoroutineContext;

public final class l_2 {
    private l_2() {
    }

    /** EmptyCoroutineContext */
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
