// Bridge: to.DefaultDispatcher stands for kotlinx.coroutines' default dispatcher (Dispatchers.Default); members hand on to it.
package to;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
    /** Dispatchers.Default */
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getDefault();
    /** Dispatchers.Default, under the name other callers use */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DefaultDispatcher() {
    }
}
