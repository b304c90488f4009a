/*
 * Follows the billing manager's readyState and hands each value to a LoadingStateCollector built
 * for the view model. The class wraps the same call as a suspend lambda and ignores the scope it
 * receives.
 */
package premium

import app.remove.tasks.BillingManager
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ObservePremiumStateSuspend(owner: BillingManager, viewModel: PremiumViewModel) {
    val readyState = owner.readyState
    // collectLatest drops collector work still running for an older ready state when a newer one
    // arrives.
    readyState.collectLatest(LoadingStateCollector(viewModel))
}

/** The form the view model launches; the continuation argument is unused. */
class ObservePremiumStateSuspend(
    private val owner: BillingManager,
    private val viewModel: PremiumViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ObservePremiumStateSuspend(owner, viewModel)
}
