package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Repeats [block] each time the owner's lifecycle reaches [Lifecycle.State.STARTED] or higher,
 * canceling the repeated work when the lifecycle falls below STARTED.
 */
suspend fun androidx.appcompat.app.AppCompatActivity.repeatOnStartedScope(
    block: suspend CoroutineScope.() -> Unit
)
{
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so code after this call runs
    // only then.
    repeatOnLifecycle(
        Lifecycle.State.STARTED,
    ) { runBlockInScope(block) }
}
