package app.passport.screens

import kotlin.jvm.internal.Lambda

/**
 * Maps an index to [itemContent] of the item at that index, or adds the
 * items to a lazy grid or a lazy row.
 */
class PassportGridItems : Lambda<Any?>, (Any?) -> Any? {
    val kind: Int
    val itemContent: (Any?) -> Any?
    val items: List<Any?>

    constructor(itemContent: (Any?) -> Any?, items: List<Any?>, kind: Int) : super(1) {
        this.kind = kind
        this.itemContent = itemContent
        this.items = items
    }

    /**
     * Same fields as the first constructor in a swapped parameter order, so either call shape
     * builds an equal instance.
     */
    constructor(items: List<Any?>, itemContent: (Any?) -> Any?, kind: Int) : super(1) {
        this.kind = kind
        this.items = items
        this.itemContent = itemContent
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            else -> itemAt((p1 as Number).toInt())
        }
    }

    fun itemAt(index: Int): Any? {
        return itemContent.invoke(items[index])
    }
}
