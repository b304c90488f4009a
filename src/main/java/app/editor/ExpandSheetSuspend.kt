package app.editor

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the owner's sheet settles toward Expanded.
 */
class ExpandSheetSuspend(
    val owner: SheetOwner,
) : suspend (CoroutineScope) -> Unit {
    // animates the sheet to Expanded with the state's current velocity
    override suspend fun invoke(scope: CoroutineScope) { val state = owner.swipeState; suspendCoroutineUninterceptedOrReturn<Any?> { androidx.compose.material3.internal.a_2.c(state, SheetTarget.Expanded, state.k.h(), it) } }
}
