// Bridge: androidx.compose.ui.draw.a_2 stands for androidx.compose.ui.draw's modifier functions (RotateKt, ShadowKt ...); members hand on to them.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object a_2 {
    /** Modifier.rotate(degrees) */
    @JvmStatic fun h(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor) (dp as Float, colours as the packed Long);
     *  bit 1 of [defaults] keeps the default shape, bit 2 the default clip. */
    @JvmStatic fun i(modifier: Modifier, elevation: Float, shape: Shape?, ambientColor: Long, spotColor: Long, defaults: Int): Modifier {
        val resolvedShape = if (defaults and 2 != 0 || shape == null) RectangleShape else shape
        return modifier.shadow(elevation.dp, resolvedShape, elevation > 0f, Color(ambientColor.toULong()), Color(spotColor.toULong()))
    }
}
