/*
 * Zero-argument getter that reads one State's value on every invocation and turns it into a result
 * chosen by kind. Depending on kind, it wraps the value, invokes it, filters it, or converts it to
 * a Boolean or Float. Each branch casts the value, so a State holding a different type throws
 * ClassCastException.
 */
package compose.lazy.lambdas

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State

/** Shared internal value for repeated property-getter lambdas. */
class ValueSupplier(
    val state: State<*>,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 3 expects a Boolean. Every other kind that reaches here, including kinds above 8 and
     * negative ones, treats the value as a Number that is true only above zero: 0.5 gives true,
     * while 0 or -1 gives false.
     */
    fun computeBoolean(): Boolean {
        val stateValue = state.value
        return if (kind == 3) {
            stateValue as Boolean
        } else {
            (stateValue as Number).toFloat() > 0f
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> LutSelection(state.value as (Any?) -> Unit)
            1 -> d0.j_2(state.value as (Any?) -> Unit)
            // The state holds a factory, and that factory is invoked again on every read.
            2 -> (state.value as () -> Any?).invoke() as LazyLayoutItemProvider
            3 -> computeBoolean()
            4 -> {
                val left = (state.value as n1.c_2)
                n1.c_2(left.a)
            }
            5 -> {
                // The shared default is read before the state value but not used.
                val defaultSpec = m0.h0_2.a
                val left = (state.value as n1.c_2)
                n1.c_2(left.a)
            }
            6 -> state.value as r0.i_2
            7 -> (state.value as List<androidx.navigation.NavBackStackEntry>).filter { it.b.a == "composable" }
            8 -> (state.value as Number).toFloat()
            else -> computeBoolean()
        }
    }
}
