// Bridge: ql.q_2 stands for kotlin.collections.ArraysKt; members hand on to it.
package ql

object q_2 {
    /** asList() */
    @JvmStatic fun <T> Q0(array: Array<out T>): List<T> = array.asList()
}
