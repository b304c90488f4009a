// Bridge: runtime.CoroutineLauncher stands for kotlinx.coroutines.BuildersKt (launch with its default-argument mask, runBlocking); members hand on to it.
package runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as realLaunch
import kotlinx.coroutines.runBlocking as realRunBlocking

object CoroutineLauncher {
    /** BuildersKt.launch$default(scope, context, start, block, mask): a null context or start takes its default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.realLaunch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body)
    }

    /** The same launch, where the caller keeps no handle to wait on. */
    @JvmStatic
    fun coroutineNoAwait(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int): Job =
        launch(scope, context, start, block, mask)

    /** BuildersKt.runBlocking$default(block): runs block on this thread until it completes. */
    @JvmStatic
    fun <T> runBlocking(block: Function2<CoroutineScope, Continuation<T>, Any?>): T {
        @Suppress("UNCHECKED_CAST")
        return realRunBlocking(EmptyCoroutineContext, block as suspend CoroutineScope.() -> T)
    }
}
