package wo

import app.flow.DispatchingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapped flows sharing one class; kind picks the mapping of each value of source. Kind 3 hands each
 * available saving counter to DispatchingCollector's editor-limit branch (the editor_preview count,
 * kept only when remote config limits the owner editor's screen).
 */
class TransformedFlow(
    private val source: Flow<*>,
    private val owner: Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (kind) {
                3 -> DispatchingCollector(11, collector, owner!!).emit(value)
                else -> collector.emit(value)
            }
        }
    }
}
