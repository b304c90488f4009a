// Made-up name: material.ButtonComposables stands for androidx.compose.material3.SurfaceKt; iconButton hands on to the clickable Surface(onClick, ...) with the compiled form's explicit composer, $changed and $default mask.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ButtonComposables {
    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content);
     * a set bit of [defaults] leaves that parameter (bit = position) at its default.
     */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val call: @Composable () -> Unit = {
            Surface(
                onClick = onClick,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else RectangleShape,
                color = if (given(4)) Color(color.toULong()) else MaterialTheme.colorScheme.surface,
                contentColor = if (given(5)) Color(contentColor.toULong()) else contentColorFor(if (given(4)) Color(color.toULong()) else MaterialTheme.colorScheme.surface),
                tonalElevation = if (given(6)) tonalElevation.dp else 0.dp,
                border = if (given(7)) border else null,
                interactionSource = if (given(8)) interactionSource else null,
                content = body,
            )
        }
        // The call keeps its own group, as the composable it stands for does.
        composer.startReplaceGroup(-1135581427)
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
