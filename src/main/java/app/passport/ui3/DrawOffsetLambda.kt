package app.passport.ui3

import drawing.DrawCommands
import drawing.DrawStyle
import graphics.Brush
import layout.Placeable
import layout.PlacementScope
import node.LayoutNodeDrawScope
import offsets.IntOffsets
import androidx.compose.ui.unit.IntOffset

/**
 * Variant 0 places [target] at [origin] moved by [span] with [layerOrStyle] as its layer block.
 * Other variants draw the content and then a rectangle with brush [target] at [origin] of size [span].
 */
class DrawOffsetLambda(
    val target: Any?,
    val layerOrStyle: Any?,
    val variant: Int,
    val origin: Long,
    val span: Long
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as PlacementScope
                val placeable = target as Placeable
                // Each half is added on its own, so there is no carry between x and y. For
                // example, origin (10, 20) plus span (5, 5) gives (15, 25).
                val position = IntOffsets.pack(
                    (origin shr 32).toInt() + (span shr 32).toInt(),
                    (origin and 0xffffffffL).toInt() + (span and 0xffffffffL).toInt()
                )
                // The scope is notified before the placeable is placed.
                PlacementScope.notifyPlacement(scope, placeable)
                // The placeable's apparentToRealOffset is added to the computed position, and the
                // 0f is the z-index.
                placeable.placeAt(
                    IntOffset.plus(position, placeable.apparentToRealOffset),
                    0f,
                    layerOrStyle as ((Any?) -> Unit)?
                )
                return Unit
            }
            else -> {
                val drawScope = p1 as LayoutNodeDrawScope
                // The content is drawn first, so the rectangle is drawn over it.
                drawScope.drawContent()
                // the last argument marks which parameters keep their defaults
                DrawCommands.drawRect(drawScope, target as Brush, origin, span, 0f, layerOrStyle as DrawStyle, 104)
                return Unit
            }
        }
    }
}
