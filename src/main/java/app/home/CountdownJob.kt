package app.home

import androidx.compose.runtime.MutableLongState
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/**
 * Counts the remaining seconds down to zero and calls [onFinished] once it reaches zero.
 */
internal class CountdownJob(
    private val onFinished: () -> Unit,
    private val remainingSeconds: MutableLongState
) {
    /**
     * Ticks once per second. onFinished runs only when a tick lands on exactly zero, so a start
     * value of zero or less never calls it. Cancelling the coroutine stops the loop at the delay.
     */
    suspend operator fun invoke() {
        while (remainingSeconds.longValue > 0L) {
            delay(1.seconds)
            remainingSeconds.longValue -= 1
            if (remainingSeconds.longValue == 0L) {
                onFinished()
            }
        }
    }
}
