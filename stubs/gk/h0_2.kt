// Bridge: gk.h0_2 stands for kotlin.jvm.internal.Intrinsics with kotlin.math, kotlinx.coroutines and flow helpers merged in; members hand on to them.
package gk

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

object h0_2 {
    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun y(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun x(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.areEqual */
    @JvmStatic fun j(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** Intrinsics.checkNotNull */
    @JvmStatic fun v(value: Any?) = Intrinsics.checkNotNull(value)

    /** Intrinsics.throwUninitializedPropertyAccessException (lateinit read before set) */
    @JvmStatic fun o1(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

    /** kotlin.math.roundToInt(Float) */
    @JvmStatic fun c1(value: Float): Int = value.roundToInt()

    /** kotlin.math.roundToLong(Float) */
    @JvmStatic fun d1(value: Float): Long = value.roundToLong()

    /** kotlin.internal.getProgressionLastElement(start, end, step), read through the public IntProgression */
    @JvmStatic fun q0(start: Int, end: Int, step: Int): Int = IntProgression.fromClosedRange(start, end, step).last

    /** kotlinx.coroutines.Job() */
    @JvmStatic fun f(): CompletableJob = Job()

    /** kotlinx.coroutines.CoroutineScope(context) */
    @JvmStatic fun d(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Flow.distinctUntilChanged() */
    @JvmStatic fun <T> T(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** Flow.collectLatest(action) */
    @JvmStatic suspend fun <T> E(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)

    /** Flow.stateIn(scope, started, initialValue), as the read-only state flow (l1_2) it returns */
    @JvmStatic fun <T> k1(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): wo.l1_2<T> =
        wo.l1_2(flow.stateIn(scope, started, initialValue))
}
