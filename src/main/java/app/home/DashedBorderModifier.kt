/*
 * A Modifier extension that converts the dash Dp values to pixels with the current density. It
 * then attaches a dashed outline through drawWithCache, using a remembered builder.
 */
package app.home

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
fun Modifier.dashedBorder(
    dashOn: Dp,
    dashOff: Dp,
    color: Color
): Modifier = composed {
    val density = LocalDensity.current
    val on = with(density) { dashOn.toPx() }
    val off = with(density) { dashOff.toPx() }
    // The builder is remembered against the pixel values and the color, so it is rebuilt only when
    // one of them changes. That includes a density change that alters the converted pixels.
    val onBuildDrawCache = remember(on, off, color) {
        DashedBorderDrawLambda(on, off, color, 1)
    }
    // The cast is required because the builder's declared type is (Any) -> Any.
    this.drawWithCache(onBuildDrawCache as CacheDrawScope.() -> DrawResult)
}
