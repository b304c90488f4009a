package app.callback

/**
 * Comparator that hands each comparison on to a (a, b) -> Int function; kind tells the call sites
 * apart (1 sorts image albums, 2 video albums by name) and does not change the order.
 */
class ComparatorAdapter(
    val kind: Int,
    val compareFunction: Function2<String, String, Int>,
) : Comparator<String> {
    override fun compare(first: String, second: String): Int = compareFunction.invoke(first, second)
}
