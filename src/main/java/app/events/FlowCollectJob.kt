/*
 * Suspends while collectLatest passes each value of the flow to callback.
 */
package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun <T> flowCollectJob(
    flowCollector: Flow<T>,
    callback: (T) -> Unit,
) {
    flowCollector.collectLatest { callback(it) }
}
