/*
 * Suspend block that reads field a of the owner's source and passes it to wo.p1_2.l, together with
 * a new a0_2 holder and the owner wrapped by a0.f_2 with tag 5. The cast throws ClassCastException
 * unless source is a MutableInteractionSource.
 */
package app.editor

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class CollectStateSuspend(
    val owner: CollectOwner,
) : suspend (CoroutineScope) -> Unit {
    // collects the source's flow, passing this coroutine's continuation on
    override suspend fun invoke(scope: CoroutineScope) { val ref = kotlin.jvm.internal.a0_2(); val flow = (owner.source as androidx.compose.foundation.interaction.MutableInteractionSource).a; suspendCoroutineUninterceptedOrReturn<Any?> { wo.p1_2.l(flow, a0.f_2(5, ref, owner), it) } }
}
