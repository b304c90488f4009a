package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceResultCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        // Forwards each result path to the shared event collector under selector 2, which shows it as
        // the after image; this suspends until collection is cancelled.
        activity.viewModel.bitmapStateFlow.collect(
            EnhanceEventCollector(
                activity,
                2
            )
        )
    }
}
