package app.premium

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun BaseDialogActivity.conditionalInvoke() {
    val helper = getSessionHelper()
    // Guards against starting ad initialisation twice on the same helper.
    if (!helper.initStarted) {
        helper.initAds(this)
    }
}

/** The ads start that onCreate launches last. Launched from Java as a coroutine block; the continuation argument is unused. */
class ConditionalInvoke(
    private val activity: BaseDialogActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.conditionalInvoke()
}
