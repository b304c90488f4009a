// Bridge: ql.w_2 stands for kotlin.collections.EmptyList (itself a List); a is the empty list, INSTANCE in the library.
package ql

object w_2 : List<Nothing> by emptyList() {
    @JvmField
    val a: w_2 = this

    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"
}
