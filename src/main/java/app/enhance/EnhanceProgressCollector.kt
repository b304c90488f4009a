/*
 * Suspends collecting the view model's uiProgress flow, passing each value to an
 * EnhanceEventCollector built with 4.
 */
package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceProgressCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        activity.viewModel.uiProgress.collect(
            EnhanceEventCollector(
                activity,
                4
            )
        )
    }
}
