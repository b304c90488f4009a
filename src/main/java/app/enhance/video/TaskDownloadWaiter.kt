package app.enhance.video

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay
import ixvelio.app.remove.network.model.EnhanceVideoTask

suspend fun TaskDownloadWaiter(
    task: EnhanceVideoTask,
    timeToDownload: MutableIntState
) {
    // Reads the remaining minutes before the first wait, so a value of 0 still costs one minute's
    // delay.
    do {
        timeToDownload.intValue = task.timeLeftToDownloadInMinute.toInt()
        delay(60_000L)
    } while (timeToDownload.intValue > 0)
}
