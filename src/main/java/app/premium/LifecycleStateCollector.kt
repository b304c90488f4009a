package app.premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun BaseDialogActivity.lifecycleStateCollector() {
    // Suspends until the lifecycle is destroyed, restarting the empty child on each start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // noop
        }
    }
}

/** The collection that startObserving launches. Launched from Java as a coroutine block; the continuation argument is unused. */
class LifecycleStateCollector(
    private val activity: BaseDialogActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.lifecycleStateCollector()
}
