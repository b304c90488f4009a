package app.premium

import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun BaseDialogActivity.delayedCheck() {
    // Suspends 200 ms and returns; it is cancellable while waiting.
    delay(200L)
}

/** The 200 ms pause launched by onCreate when there is no version config. Launched from Java as a coroutine block; the continuation argument is unused. */
class DelayedCheck(
    private val activity: BaseDialogActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.delayedCheck()
}
