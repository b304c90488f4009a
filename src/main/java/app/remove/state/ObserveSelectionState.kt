/*
 * Passes each RemoveObjectUiModel from stateFlow to SuggestionApplyCoroutine, and collectLatest
 * cancels an unfinished handler call once a newer state arrives.
 */
package app.remove.state

import kotlinx.coroutines.flow.collectLatest
import ixvelio.app.remove.screen.removeobj.RemoveObjectActivity

class ObserveSelectionState(
    val activity: RemoveObjectActivity
) {
    suspend fun run() {
        activity.viewModel.stateFlow.collectLatest(SuggestionApplyCoroutine(activity, null) as suspend (RemoveObjectUiModel) -> Unit)
    }
}
