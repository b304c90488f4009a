package wo

import app.editor.models.AvailableSavingCounter
import app.premium.EditorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mapped flows sharing one class; kind picks the mapping of each value of source. Kind 3 maps the
 * available saving counter to the count left for the owner editor's screen (null when the screen
 * has no counter).
 */
class TransformedFlow(
    private val source: Flow<*>,
    private val owner: Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            when (kind) {
                3 -> collector.emit((value as AvailableSavingCounter).countFor((owner as EditorViewModel).screenName))
                else -> collector.emit(value)
            }
        }
    }
}
