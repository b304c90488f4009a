/*
 * Variant 0 sets a layer's clip from the flag and a provider. Any other variant reads one bound of
 * the list item at the given index: start when condition holds, and end otherwise.
 */
package app.passport.ui3

import graphics.LayerScope
import items.ItemBounds

class ListItemSelector(
    val condition: Boolean,
    val source: Any?,
    val variant: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Clipping stays off while the flag is set; otherwise the provider decides
                val clip = !condition && (source as () -> Any?)() as Boolean
                (p1 as LayerScope).setClip(clip)
                return Unit
            }
            else -> {
                val item = (source as List<*>)[(p1 as Number).toInt()] as ItemBounds
                return if (condition) item.start else item.end
            }
        }
    }
}
