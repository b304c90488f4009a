/*
 * Suspending lambda that collects the source's interactions flow through a DispatchingCollector
 * built over a fresh list and focusState.
 */
package app.flow

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import state.ValueHolder

class CollectLambda(
    val source: SettingViewModel,
    val focusState: ValueHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Focus>()
        // Throws ClassCastException unless source is also an AiArtUiState.
        val setting = (source as AiArtUiState).interactions
        val collector = DispatchingCollector(0, list, focusState)
        setting.collect(collector)
    }
}
