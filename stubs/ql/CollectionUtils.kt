// Made-up name: ql.CollectionUtils stands for kotlin.collections.CollectionsKt; members hand on to it.
package ql

object CollectionUtils {
    /** CollectionsKt.first(list): the first element; throws on an empty list. */
    @JvmStatic fun first(list: List<*>): Any? = list.first()

    /** CollectionsKt.firstOrNull(list): the first element, or null for an empty list. */
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
