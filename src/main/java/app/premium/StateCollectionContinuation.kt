package app.premium

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the flow and hands each latest value to the callback.
 */
internal suspend fun stateCollectionContinuation(stateFlow: Flow<*>, onFree: (Any?) -> Unit) {
    // A slow callback for an older value is cancelled when a newer value arrives.
    stateFlow.collectLatest { onFree(it) }
}
