/*
 * Collects the flow into callback each time the owner's lifecycle reaches state, and cancels
 * collection when it falls below that state.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun <T> lifecycleFlowCollectJob(
    lifecycleOwner: LifecycleOwner,
    state: Lifecycle.State,
    flowCollector: Flow<T>,
    callback: (T) -> Unit,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(state) {
        flowCollectJob(flowCollector, callback)
    }
}
