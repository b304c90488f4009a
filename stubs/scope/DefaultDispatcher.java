// Made-up name: scope.DefaultDispatcher stands for kotlinx.coroutines.Dispatchers; BACKGROUND (the network loads of the template screens) is Dispatchers.IO.
package scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DefaultDispatcher {
    /** Dispatchers.IO */
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private DefaultDispatcher() {
    }
}
