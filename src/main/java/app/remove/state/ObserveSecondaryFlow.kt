/*
 * Feeds each selectedObjects emission to a ScreenStateCollector with selector 2; this collect
 * never returns normally.
 */
package app.remove.state

import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

class ObserveSecondaryFlow(
    val activity: RemoveObjectActivity
) {
    suspend fun run(): Nothing {
        activity.viewModel.selectedObjects.collect(ScreenStateCollector(activity, 2))
    }
}
