package app.premium

import kotlinx.coroutines.delay

/**
 * Waits for the given time, then refreshes the view model's state.
 */
internal suspend fun delayedRefreshContinuation(refreshTime: Long, vm: SubscriptionViewModel) {
    // Suspends only this coroutine; cancellation of the caller's scope ends the wait without
    // refreshing.
    delay(refreshTime)
    vm.refreshState()
}
