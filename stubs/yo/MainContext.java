// Bridge: yo.MainContext stands for kotlinx.coroutines' main dispatcher (Dispatchers.Main); members hand on to it.
package yo;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainContext {
    /** Dispatchers.Main */
    public static final MainCoroutineDispatcher INSTANCE = Dispatchers.getMain();

    private MainContext() {
    }
}
