package ixvelio.app.remove.screen.removebg.editbackground

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Second job the view model starts on creation: follows the remaining saves of the subscription
 * info (the editor_preview count, as CaseDispatchCollector maps it) and writes each count into the
 * screen state through SaveCountUpdater.
 */
class SliderBinding(private val viewModel: EditBackgroundViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._subscriptionInfo
            .map { it.countFor("editor_preview") }
            .collectLatest(SaveCountUpdater(viewModel, null) as suspend (Int?) -> Unit)
    }
}
