package ixvelio.app.remove.screen.removebg.editbackground

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects UI state from the ViewModel and updates the EditBackgroundFragment UI.
 */
class UiStateCollector(
    private val fragment: EditBackgroundFragment
) {
    suspend operator fun invoke() {
        // Kind 0 routes each state to the UI update path.
        val reference = EditBackgroundFunctionReference(fragment, 0)
        // collectLatest cancels an unfinished handling once a newer state arrives.
        fragment.viewModel.state.collectLatest { reference(it) }
    }
}
