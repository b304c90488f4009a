package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Executes [block] repeatedly while the owner's lifecycle is at least
 * [Lifecycle.State.STARTED].
 *
 * @param block Suspending workload to run each time the lifecycle is STARTED; it is
 * canceled when the lifecycle drops below STARTED and runs again on re-entering STARTED.
 */
suspend fun androidx.activity.ComponentActivity.repeatOnActivityStarted(
    block: suspend CoroutineScope.() -> Unit
)
{
    // Each STARTED entry starts a fresh block in a new scope; this call stays suspended until the
    // lifecycle is destroyed.
    repeatOnLifecycle(
        Lifecycle.State.STARTED,
    ) { runBlockInCollector(block) }
}
