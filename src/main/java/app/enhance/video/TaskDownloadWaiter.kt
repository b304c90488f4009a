/*
 * Copies the task's minutes-left-to-download into the shared int state once a minute until it
 * reads zero or less; the class wraps the loop as a coroutine block.
 */
package app.enhance.video

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ixvelio.app.remove.network.model.EnhanceVideoTask

suspend fun TaskDownloadWaiter(
    task: EnhanceVideoTask,
    timeToDownload: MutableIntState
) {
    do {
        timeToDownload.intValue = task.timeLeftToDownloadInMinute.toInt()
        // Even a first value of 0 waits one full minute before the loop ends.
        delay(60_000L)
    } while (timeToDownload.intValue > 0)
}

/** The countdown as the coroutine block EnhanceVideoTaskLauncher starts on the IO dispatcher. */
class TaskDownloadWaiter(
    private val task: EnhanceVideoTask,
    private val timeToDownload: MutableIntState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TaskDownloadWaiter(task, timeToDownload)
}
