package app.premium

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun BaseDialogActivity.delayThenReturn() {
    // Only waits 200 ms; cancellation during the wait throws CancellationException.
    delay(200L)
}

/** The 200 ms pause launched by onCreate when no update prompt is shown. Launched from Java as a coroutine block; the continuation argument is unused. */
class DelayThenReturn(
    private val activity: BaseDialogActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.delayThenReturn()
}
