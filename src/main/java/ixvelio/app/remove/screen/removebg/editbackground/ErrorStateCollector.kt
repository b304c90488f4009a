package ixvelio.app.remove.screen.removebg.editbackground

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects error state from the ViewModel and handles error display.
 */
class ErrorStateCollector(
    private val fragment: EditBackgroundFragment
) {
    suspend operator fun invoke() {
        // Kind 1 routes each value to the error handling path.
        val reference = EditBackgroundFunctionReference(fragment, 1)
        // A newer error state cancels handling of the previous one.
        fragment.viewModel.eventFlow.collectLatest { reference(it) }
    }
}
