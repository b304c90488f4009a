package gesture

import kotlin.jvm.internal.Ref

/**
 * Small handlers of the editor preview's gestures, chosen by kind; kind 7 runs when a tap picks a
 * layer and drops the action still pending from the last transform (kept in ref), so a new
 * selection is not overdrawn by the old layer's frame and menu.
 */
class SelectionFunction(
    private val kind: Int,
    private val ref: Ref.ObjectRef<Any?>,
) : (Any?) -> Any? {
    override fun invoke(picked: Any?): Any? {
        when (kind) {
            7 -> ref.element = null
        }
        return Unit
    }
}
