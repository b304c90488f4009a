// Missing lambda i0.l_2 (a one-argument callback that takes a switch index, as R8 left it): kind 4, the one its callers build, stores the argument in the captured MutableState.
package i0

import androidx.compose.runtime.MutableState

class l_2(private val state: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The text field's new query replaces the search state's value.
            else -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = value
            }
        }
    }
}
