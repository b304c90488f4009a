// Bridge: to.p0 stands for kotlinx.coroutines.Dispatchers; c is Dispatchers.IO (callers run file and image work on it).
package to

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object p0 {
    /** Dispatchers.IO */
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
