package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted value through [CaseDispatchCollector]; the callers' kinds run one above the collector's cases
 * (7 the pro flag, 18 the pro flag, 22 the active-subscription flag, 23 the subscription expiry time).
 */
class MappedFlow(
    private val source: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(CaseDispatchCollector(collector, kind - 1))
    }
}
