/*
 * Collects the view model's uriState into UiStateHandler kind 1, which shows progress and opens
 * the saved result.
 */
package galtavik

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.galtavik.GaltaVikActivity

class SaveStateCollector(val activity: GaltaVikActivity) {
    suspend fun invoke(): Any? {
        return activity.viewModel.uriState.collectLatest(UiStateHandler(activity, 1))
    }
}
