package app.editor.ui

import kotlinx.coroutines.delay

/** Waits for the overlay's auto-hide delay, then requests its dismissal. */
suspend fun LazyOverlay.invokeAfterDelay() {
    // The wait is cancellable, so cancelling the caller skips the dismissal.
    delay(autoHideDelayMillis)
    onRequestDismissed()
}
