// Bridge: gk.l0_2 stands for kotlinx.coroutines BuildersKt (launch, runBlocking, withContext) with kotlinx.serialization's
// buildSerialDescriptor merged in. The code calls those under their own names but for runBlocking (U): runBlocking declares
// InterruptedException, which none of U's Java callers (OkHttp's intercept and authenticate, a switch collector's branch) may
// throw, and this member passes it on unchecked.
package gk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object l0_2 {
    /** runBlocking(context, block) */
    @JvmStatic
    fun <T> U(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T {
        @Suppress("UNCHECKED_CAST")
        return runBlocking(context, block as suspend CoroutineScope.() -> T)
    }
}
