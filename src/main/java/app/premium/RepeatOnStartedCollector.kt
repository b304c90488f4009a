package app.premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

private suspend fun BaseDialogActivity.repeatOnStartedCollector() {
    // Restarts the block on every STARTED entry; the child launch is cancelled on stop.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // Nič
        }
    }
}
