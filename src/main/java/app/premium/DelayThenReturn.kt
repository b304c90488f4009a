package app.premium

import kotlinx.coroutines.delay

private suspend fun BaseDialogActivity.delayThenReturn() {
    // Only waits 200 ms; cancellation during the wait throws CancellationException.
    delay(200L)
}
