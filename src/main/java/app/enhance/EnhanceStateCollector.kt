/*
 * Suspends collecting the view model's faceStateFlow, passing each value to an
 * EnhanceEventCollector built with 3.
 */
package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceStateCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        activity.viewModel.faceStateFlow.collect(
            EnhanceEventCollector(
                activity,
                3
            )
        )
    }
}
