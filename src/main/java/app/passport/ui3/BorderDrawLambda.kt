/*
 * Places one placeable at the offset that owner.style's alignment gives for the placeable's size
 * inside the packed space, always using left-to-right direction; invoke expects a PlacementScope
 * and returns Unit.
 */
package app.passport.ui3

import layout.Placeable
import layout.PlacementScope
import sizing.IntSizes
import unit.LayoutDirection

class BorderDrawLambda(
    val owner: BorderStyle,
    val placeable: Placeable,
    val space: Long
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as PlacementScope
        val alignment = owner.style
        PlacementScope.placeAtPosition(
            scope,
            placeable,
            alignment.align(IntSizes.pack(placeable.width, placeable.height), space, LayoutDirection.Ltr)
        )
        return Unit
    }
}
