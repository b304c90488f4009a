/*
 * Hands every uiState value of the restyle view model to a SwitchingCollector for the activity,
 * with argument 8. Being typed Nothing, it ends only by throwing, as on cancellation.
 */
package restyle

import kotlinx.coroutines.CoroutineScope
import k0.SwitchingCollector
import ixvelio.app.remove.screen.restyle.RestyleActivity

class CollectRestyleStateCoroutine(private val activity: RestyleActivity) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        activity.viewModel.uiState.collect(SwitchingCollector(activity, 8))
    }
}
