package app.enhance.video

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

// Once a minute, drops tasks that are no longer valid to show.
private suspend fun TaskPollingLoop(viewModel: EnhanceVideoViewModel) {
    var minutes = 0

    // Stops after 1000 passes, about 16.7 hours of one-minute waits.
    while (minutes < 1000) {
        delay(60_000L)
        viewModel.tasks.update { list ->
            list.filter { it.isValidToShow() }
        }
        minutes++
    }
}
