/*
 * Waits delayMs and then sets goNext in the view model's UI state. If the coroutine is cancelled
 * during the delay, the update never happens.
 */
package app.onboarding

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun delayedStateUpdate(
    delayMs: Long,
    viewModel: OnboardingViewModel
) {
    delay(delayMs)
    viewModel.uiState.update {
        it.copy(
            goNext = true
        )
    }
}
