package app.premium

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

internal suspend fun BaseDialogActivity.lifecycleStateCollector() {
    // Suspends until the lifecycle is destroyed, restarting the empty child on each start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
            // noop
        }
    }
}
