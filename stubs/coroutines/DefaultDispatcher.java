// Bridge: coroutines.DefaultDispatcher stands for kotlinx.coroutines.Dispatchers (its dispatchers as fields); members hand on to it.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
    /** Dispatchers.Default */
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();
    /** Dispatchers.Default, under the name other callers use */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    /** Dispatchers.IO */
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DefaultDispatcher() {
    }
}
