/*
 * Animates the view model's progress one step at a time toward the task's progress, capped at 99,
 * then replaces the whole state with the real task. The class wraps this work as a coroutine
 * block.
 */
package app.video.enhance

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import ixvelio.app.remove.network.model.EnhanceVideoTask

internal suspend fun VideoEnhancerViewModel.simulateProgress(task: EnhanceVideoTask) {
    val current = taskState.value.progress
    val fakeMax = minOf(task.progress, 99)

    if (current < fakeMax) {
        val remaining = fakeMax - current
        // For example, with current at 40 and task progress at 80, remaining is 40, and 40/5*1000
        // = 8000 is capped to 5000ms, so each of the 40 steps waits 125ms. When remaining is under
        // 5, integer division makes every step wait 0ms.
        val totalTime = minOf(5000L, maxOf(0, remaining) / 5 * 1000L)
        val stepDelay = totalTime / remaining

        for (i in (current + 1)..fakeMax) {
            taskState.update {
                it.copy(progress = i)
            }
            kotlinx.coroutines.delay(stepDelay)
        }
    }

    taskState.update {
        task
    }
}

/** The progress animation as the coroutine block VideoTaskCollector launches (the view model's downloadJob). */
class SimulateProgressCoroutine(
    private val viewModel: VideoEnhancerViewModel,
    private val task: EnhanceVideoTask,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.simulateProgress(task)
}
