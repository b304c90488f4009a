/*
 * A no-argument function over a list: kind 0 yields the third element as an Int, any other kind
 * the whole list.
 */
package app.lazylist

class ListHolder(val list: List<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> list[2] as Int
            else -> list
        }
    }
}
