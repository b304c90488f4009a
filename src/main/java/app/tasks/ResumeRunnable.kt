package app.tasks

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Runnable group: [kind] selects the body. Kind 10 resumes a suspended coroutine by throwing
 * [exception] at its suspension point, on the dispatcher that ran this runnable.
 */
class ResumeRunnable(
    val continuation: Continuation<Unit>,
    val exception: Exception,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            10 -> continuation.resumeWithException(exception)
            else -> error("unknown runnable kind $kind")
        }
    }
}
