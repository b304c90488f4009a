package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceFlowCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        // Forwards each source path to the shared event collector under selector 0, which shows it as
        // the before image; this suspends until collection is cancelled.
        activity.viewModel.pathStateFlow.collect(
            EnhanceEventCollector(
                activity,
                0
            )
        )
    }
}
