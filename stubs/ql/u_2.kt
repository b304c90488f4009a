// Bridge: ql.u_2 stands for kotlin.collections.CollectionsKt (the _Collections extensions); members hand on to it.
package ql

object u_2 {
    /** toIntArray() */
    @JvmStatic fun a2(list: Collection<Int>): IntArray = list.toIntArray()

    /** sortedWith(comparator) */
    @JvmStatic fun <T> C2(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)

    /** take(n) */
    @JvmStatic fun <T> D2(iterable: Iterable<T>, n: Int): List<T> = iterable.take(n)

    /** firstOrNull() */
    @JvmStatic fun <T> e2(list: List<T>): T? = list.firstOrNull()

    /** getOrNull(index) */
    @JvmStatic fun <T> f2(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** toList() */
    @JvmStatic fun <T> I2(iterable: Iterable<T>): List<T> = iterable.toList()

    /** toMutableList() of a collection: a new ArrayList */
    @JvmStatic fun <T> J2(collection: Collection<T>): ArrayList<T> = ArrayList(collection)

    /** toSet() */
    @JvmStatic fun <T> M2(iterable: Iterable<T>): Set<T> = iterable.toSet()

    /** last() */
    @JvmStatic fun <T> m2(list: List<T>): T = list.last()

    /** withIndex() */
    @JvmStatic fun <T> N2(iterable: Iterable<T>): Iterable<IndexedValue<T>> = iterable.withIndex()

    /** lastOrNull() */
    @JvmStatic fun <T> n2(list: List<T>): T? = list.lastOrNull()

    /** zip(other): a list of pairs */
    @JvmStatic fun <T, R> O2(iterable: Iterable<T>, other: Iterable<R>): ArrayList<Pair<T, R>> = ArrayList(iterable.zip(other))

    /** single() */
    @JvmStatic fun <T> y2(list: List<T>): T = list.single()
}
