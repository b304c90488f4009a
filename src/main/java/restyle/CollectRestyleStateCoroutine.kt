package restyle

import kotlinx.coroutines.CoroutineScope
import listeners.AddTextMenuListener
import ixvelio.app.remove.screen.restyle.RestyleActivity

class CollectRestyleStateCoroutine(private val activity: RestyleActivity) : suspend (CoroutineScope) -> Nothing {

    /**
     * Collection never completes, so this only ends by cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        activity.viewModel.uiStateFlow.collect(AddTextMenuListener(activity, 8))
    }
}
