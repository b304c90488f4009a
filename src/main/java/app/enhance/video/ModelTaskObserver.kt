/*
 * Observes the stored tasks from the view model's preferences, shifting upstream work onto p0.c
 * with flowOn, and collects every emission into a SwitchingCollector built with 10;
 * EnhanceVideoInitCollector exposes this as a coroutine block.
 */
package app.enhance.video

import k0.SwitchingCollector
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import to.p0

private suspend fun ModelTaskObserver(
    viewModel: EnhanceVideoViewModel
) = viewModel.preferences.observeTasks().flowOn(p0.c)
    .collect(
        SwitchingCollector(
            viewModel,
            10
        )
    )

/** Init job of [EnhanceVideoViewModel]: follows the stored tasks into its task list state. */
class EnhanceVideoInitCollector(private val viewModel: EnhanceVideoViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ModelTaskObserver(viewModel)
}
