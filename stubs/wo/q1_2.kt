// Bridge: wo.q1_2 stands for kotlinx.coroutines.flow StateFlowKt / SharedFlowKt; members hand on to them.
package wo

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object q1_2 {
    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bit 2 means extraBufferCapacity defaults to 0. */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(replay, if (mask and 2 != 0) 0 else extraBufferCapacity, onBufferOverflow)
}
