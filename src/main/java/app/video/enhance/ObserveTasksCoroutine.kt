/*
 * Passes each non-null taskFlow value that differs from the previous one to a VideoTaskCollector
 * created with 1.
 */
package app.video.enhance

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun VideoEnhancerViewModel.observeTasks() {
    taskFlow
        .filterNotNull()
        .distinctUntilChanged()
        .collect(VideoTaskCollector(this, 1))
}
