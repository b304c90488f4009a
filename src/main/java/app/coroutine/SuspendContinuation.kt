// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import androidx.lifecycle.r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.c0_2
import lifecycle.LifecycleScopes

/**
 * Continuation frame through which LifecycleScopes.awaitLifecycle suspends and resumes, keeping
 * its state in the public fields below.
 */
class SuspendContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var owner: r_2? = null

    @JvmField
    var ref: c0_2? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the low bits, so label 1 becomes Int.MIN_VALUE + 1;
        // awaitLifecycle reads both from this object.
        this.label = label or Int.MIN_VALUE
        // Re-enters awaitLifecycle with this continuation; ContinuationImpl hands what it returns
        // on to the completion.
        return LifecycleScopes.awaitLifecycle(null, this)
    }
}
