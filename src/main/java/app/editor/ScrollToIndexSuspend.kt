package app.editor

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls by a relative delta computed from the position read at start.
 */
class ScrollToIndexSuspend(
    val owner: ListOwner,
    val index: Int,
) : suspend (CoroutineScope) -> Unit {
    // scrolls by the distance between the current position and the target
    override suspend fun invoke(scope: CoroutineScope) { val scroll = owner.scrollState; val spec = slotTarget; val current = scroll.a.h()
        suspendCoroutineUninterceptedOrReturn<Any?> { ei.m_2.K(scroll, index - current, spec, it) } }
}
