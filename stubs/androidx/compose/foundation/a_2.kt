// Bridge: androidx.compose.foundation.a_2 stands for the foundation top-level calls ImageKt.Image, CanvasKt.Canvas,
// BackgroundKt.background, ClickableKt.clickable and BorderStrokeKt.BorderStroke; composables take the compiled form's explicit composer, $changed
// and $default mask, colours come as the packed Long.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object a_2 {
    /** Canvas(modifier, onDraw) */
    @JvmStatic fun b(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val draw = onDraw as DrawScope.() -> Unit
        val content: @Composable () -> Unit = { Canvas(modifier, draw) }
        composer.startReplaceGroup(-932836462)
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    /**
     * Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); the [defaults] mask
     * counts Image's parameters (modifier bit 2, alignment 3, contentScale 4, alpha 5, colorFilter 6).
     */
    @JvmStatic fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (given(2) && modifier != null) modifier else Modifier,
                alignment = if (given(3) && alignment != null) alignment else Alignment.Center,
                contentScale = if (given(4) && contentScale != null) contentScale else ContentScale.Fit,
                alpha = if (given(5)) alpha else 1.0f,
                colorFilter = if (given(6)) colorFilter else null,
            )
        }
        composer.startReplaceGroup(1142754848)
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }

    /** background(brush, shape, alpha) in its $default form (shape bit 1, alpha bit 2). */
    @JvmStatic fun d(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(brush, if (defaults and 2 == 0 && shape != null) shape else RectangleShape)

    /** background(color, shape) */
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, onClick) in its $default form (enabled bit 0, onClickLabel bit 1, role bit 2). */
    @JvmStatic fun i(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(
            enabled = if (defaults and 1 == 0) enabled else true,
            onClickLabel = if (defaults and 2 == 0) onClickLabel else null,
            onClick = { onClick.invoke() },
        )

    /** BorderStroke(width, color) (width in dp, colour as the packed Long) */
    @JvmStatic fun a(color: Long, width: Int): BorderStroke = BorderStroke(androidx.compose.ui.unit.Dp(width.toFloat()), Color(color.toULong()))
}
