/*
 * Collects the view model's resultFlow and hands each Uri to a GaltaVikImageCoroutine built for
 * the activity; collectLatest cancels an unfinished call when a newer Uri arrives.
 */
package galtavik

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.galtavik.GaltaVikActivity

class MaskFlowCollector(val activity: GaltaVikActivity) {
    suspend fun invoke(): Any? {
        return activity.viewModel.resultFlow.collectLatest(GaltaVikImageCoroutine(activity, null) as suspend (android.net.Uri) -> Unit)
    }
}
