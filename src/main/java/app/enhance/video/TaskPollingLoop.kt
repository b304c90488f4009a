package app.enhance.video

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.MutableStateFlow
import ixvelio.app.remove.network.model.EnhanceVideoTask

// Once a minute, drops tasks that are no longer valid to show.
private suspend fun TaskPollingLoop(viewModel: EnhanceVideoViewModel) {
    var minutes = 0

    // Stops after 1000 passes, about 16.7 hours of one-minute waits.
    while (minutes < 1000) {
        delay(60_000L)
        (viewModel._lifecycleUiState as MutableStateFlow<List<EnhanceVideoTask>>).update { list ->
            list.filter { it.isValidToShow }
        }
        minutes++
    }
}

/** The polling loop as the coroutine block the task list collector launches (the view model's cancelJob). */
class TaskPollingLoop(private val viewModel: EnhanceVideoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = TaskPollingLoop(viewModel)
}
