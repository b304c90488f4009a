// Bridge: v0.e0_2 stands for the runtime's CompositionScopedCoroutineScopeCanceller: a remembered holder of the
// composition's coroutine scope a, cancelled when it leaves the composition.
package v0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class e0_2(@JvmField val a: CoroutineScope) : androidx.compose.runtime.RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        a.cancel()
    }

    override fun onAbandoned() {
        a.cancel()
    }
}
