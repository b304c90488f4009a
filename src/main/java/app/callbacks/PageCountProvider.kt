package app.callbacks

/**
 * No-argument lambda group: [kind] 1 gives the pager its page count, the captured [count] (the
 * home banner pager passes 1000 pages so it can scroll on in both directions).
 */
class PageCountProvider(
    val count: Int,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> count
        else -> error("unknown page count provider kind $kind")
    }
}
