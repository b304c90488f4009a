/*
 * Feeds the repository's task stream, produced on Dispatchers.Default, into a VideoTaskCollector
 * created with 0.
 */
package app.video.enhance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun VideoEnhancerViewModel.observeStatus() {
    repository.observeTasks()
        .flowOn(Dispatchers.Default)
        .collect(VideoTaskCollector(this, 0))
}
