/*
 * Used by repeatOnStartedScope; runs block inline with the receiver scope.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runBlockInScope(block:suspend CoroutineScope.() -> Unit)
{
    block.invoke(this)
}
