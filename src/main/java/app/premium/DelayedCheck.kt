package app.premium

import kotlinx.coroutines.delay

private suspend fun BaseDialogActivity.delayedCheck() {
    // Suspends 200 ms and returns; it is cancellable while waiting.
    delay(200L)
}
