// Bridge: wo.l1_2 stands for kotlinx.coroutines' ReadonlyStateFlow (what asStateFlow() wraps a MutableStateFlow in; the
// app builds it itself): a read-only view handing every member on to the wrapped flow.
package wo

import kotlinx.coroutines.flow.StateFlow

class l1_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow {
    /** The wrapped flow. */
    @JvmField val a: StateFlow<T> = flow
}
