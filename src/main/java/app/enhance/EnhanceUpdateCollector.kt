package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceUpdateCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        // Forwards each faces state to the shared event collector under selector 1, which fills the
        // face list and the option views; this suspends until collection is cancelled.
        activity.viewModel.facesStateFlow.collect(
            EnhanceEventCollector(
                activity,
                1
            )
        )
    }
}
