package ixvelio.app.remove.screen.aihair

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * First start job of the hair view model: writes every remaining save count into the state.
 */
class EditorPanelAction(private val viewModel: AiHairViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val counts = viewModel.remainingCount as StateFlow<Int?>
        @Suppress("UNCHECKED_CAST")
        counts.collectLatest(AiHairSaveCountUpdater(viewModel, null) as suspend (Int?) -> Unit)
    }
}
