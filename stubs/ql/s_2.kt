// Bridge: ql.s_2 stands for kotlin.collections.CollectionsKt (the MutableCollections helpers); members hand on to it.
package ql

object s_2 {
    /** sortWith(comparator) */
    @JvmStatic fun <T> K1(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
