package splash

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal object LaunchAndAwaitCoroutine {

    /**
     * Starts the remote config fetch and the view model initialization
     * in parallel and waits for both to finish.
     */
    suspend fun run(
        scope: CoroutineScope,
        sp: SplashViewModel,
    ) {
        // Both jobs start immediately in the given scope, so config fetch and init overlap.
        val asyncConfig = scope.async { DelayedConfigCoroutine.run() }
        val asyncInit = scope.async { DelayedInitCoroutine.run(sp) }

        // join waits without rethrowing, so a config failure or timeout does not abort here; await
        // on init rethrows its failure.
        asyncConfig.join()
        asyncInit.await()
    }
}
