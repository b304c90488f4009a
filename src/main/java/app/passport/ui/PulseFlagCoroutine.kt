package app.passport.ui

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class PulseFlagCoroutine(
    private val viewModel: PassportViewModel,
) {
    suspend fun pulse() {
        // Sets the flag after 200 ms, keeps it on for 1500 ms, then clears it.
        delay(200)
        viewModel.uiState.update { it.copy(true) }
        delay(1500)
        viewModel.uiState.update { it.copy(false) }
    }
}
