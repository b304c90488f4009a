/*
 * Collects the view model's maskLoadingState into UiStateHandler kind 0, which updates the mask
 * preview controls.
 */
package galtavik

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.galtavik.GaltaVikActivity

class ExportStateCollector(val activity: GaltaVikActivity) {
    suspend fun invoke(): Any? {
        return activity.viewModel.maskLoadingState.collectLatest(UiStateHandler(activity, 0))
    }
}
