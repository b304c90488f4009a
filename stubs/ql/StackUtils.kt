// Made-up name: ql.StackUtils stands for kotlin.collections.CollectionsKt; members hand on to it.
package ql

object StackUtils {
    /** CollectionsKt.first(list): the first element; throws on an empty list. */
    @JvmStatic fun first(list: List<*>): Any? = list.first()
}
