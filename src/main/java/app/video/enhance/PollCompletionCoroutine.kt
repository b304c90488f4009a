/*
 * Calls checkTaskStatus up to maxAttempts times, intervalMillis apart, and stops early once the
 * state is completed or a check returns true.
 */
package app.video.enhance

import kotlinx.coroutines.delay

internal suspend fun VideoEnhancerViewModel.pollCompletion(
    maxAttempts: Int,
    intervalMillis: Long
) {
    repeat(maxAttempts) {
        if (taskState.value.isCompleted) return
        if (checkTaskStatus()) return
        delay(intervalMillis)
    }
}
