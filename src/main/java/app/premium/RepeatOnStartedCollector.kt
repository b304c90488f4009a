package app.premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun BaseDialogActivity.repeatOnStartedCollector() {
    // Restarts the block on every STARTED entry; the child launch is cancelled on stop.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // Nič
        }
    }
}

/** The collection that onCreate launches before startObserving. Launched from Java as a coroutine block; the continuation argument is unused. */
class RepeatOnStartedCollector(
    private val activity: BaseDialogActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.repeatOnStartedCollector()
}
