/*
 * Puts two unrelated block bodies behind one function type, chosen by the secondary constructor
 * used. One places an array of placeables, and the other writes item keys for an index window. The
 * primary constructor is private, so the fields always come from one of those two constructors.
 * The meaning of first, second, items and owner depends on which constructor set them.
 */
package app.passport.ui3

import layout.Placeable
import layout.PlacementScope
import shared.IndexKeyMap
import sizing.IntSizes
import unit.LayoutDirection
import kotlin.math.max
import kotlin.math.min

/**
 * Variant 0 places the given placeables aligned inside a [first] x [second] area.
 * Variant 1 records the keys of the items with indices from [first] to [second].
 */
class LazyLayoutPrefetchLambda private constructor(
    val variant: Int,
    val first: Int,
    val second: Int,
    val items: Any?,
    val owner: Any?
) : (Any?) -> Any? {

    constructor(
        startIndex: Int,
        endIndex: Int,
        keyIndexMap: IndexKeyMap,
        keys: androidx.compose.foundation.lazy.layout.b1_2
    ) : this(1, startIndex, endIndex, keyIndexMap, keys)

    constructor(
        placeables: Array<Placeable?>,
        measurePolicy: ContentMeasurePolicy,
        width: Int,
        height: Int
    ) : this(0, width, height, placeables, measurePolicy)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = arg as PlacementScope
                val placeables = items as Array<Placeable?>
                val policy = owner as ContentMeasurePolicy
                for (placeable in placeables) {
                    if (placeable != null) {
                        // Each non-null placeable is aligned on its own within the first x second
                        // area using fixed left-to-right direction; null entries are skipped.
                        val position = policy.scope.contentAlignment.align(
                            IntSizes.pack(placeable.width, placeable.height),
                            IntSizes.pack(first, second),
                            LayoutDirection.Ltr
                        )
                        PlacementScope.place(
                            scope,
                            placeable,
                            (position shr 32).toInt(),
                            (position and 0xffffffffL).toInt()
                        )
                    }
                }
                return Unit
            }
            else -> {
                val interval = arg as androidx.compose.foundation.lazy.layout.g_2
                val keyFactory = (interval.c as androidx.compose.foundation.lazy.layout.u_2).key
                val startIndex = interval.a
                // Clips to the window. Example: with first 5, second 20, interval.a 10 and
                // interval.b 4, lastIndex is min(20, 13) = 13, so the loop visits 10 to 13. A
                // window that misses the interval leaves the range empty.
                val lastIndex = min(second, interval.b + startIndex - 1)
                for (index in max(first, startIndex)..lastIndex) {
                    // Items without an own key get a default one built from their index
                    val key = keyFactory?.invoke(index - startIndex)
                        ?: androidx.compose.foundation.lazy.layout.s_2.m(index)
                    (items as IndexKeyMap).set(index, key)
                    val keys = owner as androidx.compose.foundation.lazy.layout.b1_2
                    // The index is shifted by keys.c, so keys.b must cover every index the loop
                    // visits.
                    keys.b[index - keys.c] = key
                }
                return Unit
            }
        }
    }
}
