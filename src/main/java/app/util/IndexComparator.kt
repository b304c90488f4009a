package app.util

import app.remove.tasks.boxSize
import ixvelio.app.remove.data.PremiumPlan
import ixvelio.app.remove.network.model.DetectObjectModel

/**
 * Comparators sharing one class; kind picks the order. Kind 11 orders premium plans by their
 * configured index, lowest first. Kind 12 orders detected objects by the area of their box,
 * smallest first. Kind 14 orders (anchor, layer id) pairs by their anchor, lowest first.
 */
class IndexComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        11 -> (a as PremiumPlan).index.compareTo((b as PremiumPlan).index)
        12 -> (a as DetectObjectModel).boxSize.compareTo((b as DetectObjectModel).boxSize)
        14 -> ((a as Pair<*, *>).first as Int).compareTo((b as Pair<*, *>).first as Int)
        else -> 0
    }
}
