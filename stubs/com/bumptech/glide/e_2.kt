// Bridge: com.bumptech.glide.e_2 stands for kotlin.collections.CollectionsKt; P0 and Q0 hand on to listOf.
package com.bumptech.glide

object e_2 {
    /** listOf(element) */
    @JvmStatic fun <T> P0(element: T): List<T> = listOf(element)

    /** listOf(vararg elements) */
    @JvmStatic fun <T> Q0(elements: Array<out T>): List<T> = listOf(*elements)
}
