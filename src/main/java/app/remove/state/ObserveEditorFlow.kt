/*
 * Feeds each uiEvents emission to a ScreenStateCollector with selector 0; this collect never
 * returns normally.
 */
package app.remove.state

import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

class ObserveEditorFlow(
    val activity: RemoveObjectActivity
) {
    suspend fun run(): Nothing {
        activity.viewModel.uiEvents.collect(ScreenStateCollector(activity, 0))
    }
}
