// Bridge: com.bumptech.glide.e_2 stands for kotlin.collections.CollectionsKt; P0 and Q0 hand on to listOf.
// x1 is kotlin.ResultKt.throwOnFailure, which R8 merged into the same class.
package com.bumptech.glide

object e_2 {
    /** listOf(element) */
    @JvmStatic fun <T> P0(element: T): List<T> = listOf(element)

    /** listOf(vararg elements) */
    @JvmStatic fun <T> Q0(elements: Array<out T>): List<T> = listOf(*elements)

    /**
     * result.throwOnFailure(): a failed Result's exception is rethrown (coroutine bodies call it first). Kotlin
     * keeps throwOnFailure and Result.Failure internal, so the failure is recognised by its class and field.
     */
    @JvmStatic fun x1(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /** kotlin.ResultKt.createFailure(exception): the failed Result value that runCatching returns (callers drop it). */
    @JvmStatic fun U(exception: Throwable): Any = Result.failure<Any?>(exception)

    /** CollectionsKt.throwIndexOverflow(): forEachIndexed's index passed Int.MAX_VALUE (the stdlib's own is not callable from Kotlin). */
    @JvmStatic fun v1(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
