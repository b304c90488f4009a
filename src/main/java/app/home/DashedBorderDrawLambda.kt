/*
 * One lambda class fills two roles, chosen by variant. Variant 0 draws a dashed rounded-rectangle
 * outline inside a DrawScope. Any other variant runs inside a CacheDrawScope and registers a
 * variant-0 copy as the draw-behind step. dashedBorder creates the variant-1 instance, so the
 * variant-0 copy is built once per cache build, while its path effect and stroke are built again
 * on every draw.
 */
package app.home

import android.graphics.DashPathEffect
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Lambda

class DashedBorderDrawLambda(
    private val dashOn: Float,
    private val dashOff: Float,
    private val color: Color,
    private val variant: Int
) : Lambda<Any>(1), (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any): Any {
        return when (variant) {
            0 -> {
                val drawScope = scope as DrawScope
                // The dash pattern is fixed at 10 px on and 10 px off with phase 0. None of the
                // constructor values change it.
                val pathEffectNative = DashPathEffect(
                    floatArrayOf(10.0f, 10.0f), 0f
                )
                val pathEffect = pathEffectNative.toComposePathEffect()
                // dashOn sets the stroke width in pixels and dashOff sets the corner radius on
                // both axes. For example, 2f and 8f give a 2 px outline with 8 px rounded corners.
                val style = Stroke(
                    width = dashOn,
                    pathEffect = pathEffect
                )
                drawScope.drawRoundRect(
                    color = color,
                    cornerRadius = CornerRadius(dashOff, dashOff),
                    style = style
                )
                // Returning Unit lets this branch satisfy DrawScope.() -> Unit when it is cast
                // below.
                Unit
            }
            else -> {
                // The value returned is the DrawResult from onDrawBehind, which is the result
                // drawWithCache expects from its builder.
                val drawScope = scope as CacheDrawScope
                // Builds the cached draw step that paints the dashed outline
                drawScope.onDrawBehind(
                    DashedBorderDrawLambda(dashOn, dashOff, color, 0) as DrawScope.() -> Unit
                )
            }
        }
    }
}
