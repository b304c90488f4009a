package splash

import kotlinx.coroutines.withTimeout

internal object DelayedInitCoroutine {
    /**
     * Ensures async operation does not exceed allowed delay.
     * Automatically cancels if exceeds threshold.
     */
    suspend fun run(sp: SplashViewModel) {
        // After 10000 ms the init is cancelled with TimeoutCancellationException, which propagates
        // to the caller.
        withTimeout(10000L) {
            ViewModelInitCoroutine.run(sp)
        }
    }
}
