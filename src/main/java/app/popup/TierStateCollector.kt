/*
 * Collects the popup UI state and, for each new state, runs DiscountTextUpdater; collectLatest
 * cancels an update that is still in progress.
 */
package app.popup

import kotlinx.coroutines.flow.collectLatest

class TierStateCollector(repeat: TierSelectBottomSheet) {
    private val activityProvider = repeat
    suspend fun run() {
        (activityProvider.viewModel as PopupViewModel).uiState.collectLatest {
            DiscountTextUpdater(activityProvider, null).invoke(it, null)
        }
    }
}
