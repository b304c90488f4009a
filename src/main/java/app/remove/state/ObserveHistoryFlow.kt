/*
 * Feeds each currentImage emission to a ScreenStateCollector with selector 1; this collect never
 * returns normally.
 */
package app.remove.state

import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

class ObserveHistoryFlow(
    val activity: RemoveObjectActivity
) {
    suspend fun run(): Nothing {
        activity.viewModel.currentImage.collect(ScreenStateCollector(activity, 1))
    }
}
