package app.util

import ixvelio.app.remove.data.PremiumPlan

/**
 * Comparators sharing one class; kind picks the order. Kind 11 orders premium plans by their
 * configured index, lowest first.
 */
class IndexComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        11 -> (a as PremiumPlan).index.compareTo((b as PremiumPlan).index)
        else -> 0
    }
}
