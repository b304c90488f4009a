// Bridge: gk.l0_2 stands for kotlinx.coroutines BuildersKt (launch, runBlocking, withContext) with kotlinx.serialization's buildSerialDescriptor merged in; members hand on to them.
package gk

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object l0_2 {
    /** CoroutineScope.launch(context, start, block); a null context or start takes the default, as launch$default does. */
    @JvmStatic
    fun O(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>,
        defaults: Int,
    ): Job {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Unit
        return scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body)
    }

    /** CoroutineScope.launch with a suspend lambda, for Kotlin callers that name `body`. */
    @JvmStatic
    @JvmName("launchBody")
    fun O(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        body: suspend CoroutineScope.() -> Unit,
        defaults: Int = 3,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, body)

    /** runBlocking(context, block) */
    @JvmStatic
    fun <T> U(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): T {
        @Suppress("UNCHECKED_CAST")
        return runBlocking(context, block as suspend CoroutineScope.() -> T)
    }

    /** withContext(context, block), resumed through the caller's continuation. */
    @JvmStatic
    fun <T> c0(continuation: Continuation<T>, context: CoroutineContext, block: Function2<CoroutineScope, Continuation<T>, Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> T
        val call: suspend () -> T = { withContext(context, body) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /** kotlinx.serialization buildSerialDescriptor(serialName, kind, typeParameters, builderAction) */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun k(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builderAction(this) }
}
