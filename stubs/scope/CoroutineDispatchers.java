// Bridge: scope.CoroutineDispatchers stands for kotlinx.coroutines.Dispatchers (its dispatchers as fields); members hand on to it.
package scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    /** Dispatchers.IO */
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
