package splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes background work on the IO coroutine dispatcher.
 *
 * Delegates the actual work to [BackgroundPrefetchCoroutine].
 */
internal object BackgroundWorkCoroutine {

    /**
     * Switches the coroutine context to [Dispatchers.IO],
     * then delegates execution to [BackgroundPrefetchCoroutine].
     */
    suspend fun run() {
        // Keeps the prefetch off the calling dispatcher, which may be the main thread.
        withContext(Dispatchers.IO) {
            (BackgroundPrefetchCoroutine(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
