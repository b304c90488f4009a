// Bridge: to.p0 stands for kotlinx.coroutines.Dispatchers; c is Dispatchers.IO (callers run file and image work on it), a is Dispatchers.Default.
package to

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object p0 {
    /** Dispatchers.IO */
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO

    /** Dispatchers.Default */
    @JvmField val a: CoroutineDispatcher = Dispatchers.Default
}
