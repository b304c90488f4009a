// Bridge: ql.w_2 stands for kotlin.collections.EmptyList; a is the empty list.
package ql

object w_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
