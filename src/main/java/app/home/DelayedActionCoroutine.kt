/*
 * When enabled, suspends for the timer's durationMillis and then calls onExpired. When disabled,
 * it returns at once and never calls it.
 */
package app.home

import app.home.LimitedDeal as LimitedDealTimer
import kotlinx.coroutines.delay

class DelayedActionCoroutine(
    private val enabled: Boolean,
    private val timer: LimitedDealTimer,
    private val onExpired: () -> Unit
) {
    suspend fun run() {
        if (enabled) {
            // If the coroutine is cancelled during the delay, onExpired is skipped.
            delay(timer.durationMillis)
            onExpired()
        }
    }
}
