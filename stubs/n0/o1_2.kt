// Bridge: n0.o1_2 stands for androidx.compose.material.FloatingActionButtonKt; a hands on to ExtendedFloatingActionButton with the compiled form's explicit composer, $changed and $default mask.
package n0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object o1_2 {
    /**
     * ExtendedFloatingActionButton(text, onClick, modifier, icon, interactionSource, shape, backgroundColor, contentColor,
     * elevation); a set bit of [defaults] takes that parameter's default. Colours come packed in Longs.
     */
    @JvmStatic
    fun a(
        text: Function2<Composer, Int, Unit>, onClick: Function0<*>, modifier: Modifier?, icon: Function2<Composer, Int, Unit>?,
        interactionSource: MutableInteractionSource?, shape: Shape?, backgroundColor: Long, contentColor: Long,
        elevation: FloatingActionButtonElevation?, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            val textContent = text as @Composable () -> Unit
            val iconContent = icon as (@Composable () -> Unit)?
            val click = { onClick.invoke(); Unit }
            when {
                // Each default is left to the library by leaving the argument out.
                !given(5) && !given(6) && !given(7) && !given(8) -> ExtendedFloatingActionButton(
                    text = textContent, onClick = click,
                    modifier = if (given(2) && modifier != null) modifier else Modifier,
                    icon = if (given(3)) iconContent else null,
                    interactionSource = if (given(4)) interactionSource else null,
                )
                else -> ExtendedFloatingActionButton(
                    text = textContent, onClick = click,
                    modifier = if (given(2) && modifier != null) modifier else Modifier,
                    icon = if (given(3)) iconContent else null,
                    interactionSource = if (given(4)) interactionSource else null,
                    shape = shape!!, backgroundColor = Color(backgroundColor.toULong()),
                    contentColor = Color(contentColor.toULong()), elevation = elevation!!,
                )
            }
        }
        // The call keeps its own group, as the composable it stands for does.
        composer.startReplaceGroup(1311797041)
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
