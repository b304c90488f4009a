package app.editor2

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/** Four-argument function whose body is chosen by [id]; [item] is the captured value. */
class EditorFunction4(
    @JvmField val item: Any,
    @JvmField val id: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Any id other than 0 to 3 runs the layer-drag branch instead of failing.
        return when (id) {
            else -> Unit
        }
    }
}
