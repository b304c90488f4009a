/*
 * Follows the view model's uiState with collectLatest, cancelling the PremiumResultCoroutine still
 * handling an older state.
 */
package premium

import kotlinx.coroutines.flow.collectLatest

suspend fun CollectPremiumResultSuspend(owner: VelvaVelPremiumSheet) {
    val uiState = owner.viewModel.uiState
    @Suppress("UNCHECKED_CAST")
    uiState.collectLatest(PremiumResultCoroutine(owner, null) as suspend (Any?) -> Unit)
}
