// Bridge: u.s0_2 stands for an R8-merged group of one-argument lambdas taking a switch index; the branches its callers
// use: 3 and 5 are the offsets of slideInVertically / slideOutVertically (IntOffset(0, offsetY(size.height))), 9 is
// withFrameMillis' frame callback (the frame time in nanoseconds handed on in milliseconds).
package u

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class s0_2(private val id: Int, private val block: Function1<*, *>) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (id) {
        3, 5 -> IntOffset(0, (block as (Int) -> Int).invoke((p1 as IntSize).height))
        else -> (block as (Long) -> Any?).invoke((p1 as Long) / 1_000_000L)
    }
}
