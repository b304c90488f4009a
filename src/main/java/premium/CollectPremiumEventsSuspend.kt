/*
 * Collects the view model's event channel with collectLatest, so each new event cancels the
 * previous PremiumEventCoroutine run.
 */
package premium

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun CollectPremiumEventsSuspend(owner: VelvaVelPremiumSheet) {
    val eventFlow = owner.viewModel.eventChannel.receiveAsFlow()
    @Suppress("UNCHECKED_CAST")
    eventFlow.collectLatest(PremiumEventCoroutine(2, null) as suspend (Any?) -> Unit)
}
