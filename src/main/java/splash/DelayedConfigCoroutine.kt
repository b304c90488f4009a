package splash

import kotlinx.coroutines.withTimeout

internal object DelayedConfigCoroutine {
    /**
     * Launches remote config fetch with a defined timeout.
     * Automatically cancels after 10000 ms.
     */
    suspend fun run() {
        // Throws TimeoutCancellationException after 10000 ms, which fails the enclosing async.
        withTimeout(10000L) {
            ConfigFetchCoroutine.run()
        }
    }
}
