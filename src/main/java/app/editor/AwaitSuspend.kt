/*
 * Suspend block that ignores its scope and only suspends on owner.await().
 */
package app.editor

import kotlinx.coroutines.CoroutineScope

class AwaitSuspend(
    val owner: SheetOwner,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { owner.await() }
}
