/*
 * Forwards every event from the view model's event flow to the fragment's handleEvent, suspending
 * while it collects.
 */
package ixvelio.app.remove.screen.removebg.editbackground

/**
 * Collects events from the ViewModel.
 */
class EventCollector(
    private val fragment: EditBackgroundFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.eventFlow.collect { event -> fragment.handleEvent(event) }
    }
}
