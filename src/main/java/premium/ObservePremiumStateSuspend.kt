package premium

import app.remove.tasks.BillingManager
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new ready state cancels the collector still handling the previous one, so only the latest
 * state reaches the view model.
 */
suspend fun ObservePremiumStateSuspend(owner: BillingManager, viewModel: PremiumViewModel) {
    val readyState = owner.readyState
    readyState.collectLatest(LoadingStateCollector(viewModel))
}
