// Bridge: jb.m_2 holds what R8 merged under this name: the base of Firebase Auth's reCAPTCHA-gated actions (B runs the action with a token) and androidx.compose.material.ButtonKt, whose Button a hands on to with the compiled form's explicit composer, $changed and $default mask.
package jb

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

abstract class m_2 {
    /** Runs the action once a reCAPTCHA token is at hand; the result is the action's Task. */
    abstract fun B(token: String): Any?

    companion object {
        /**
         * Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
         * content); a set bit of [defaults] takes that parameter's default.
         */
        @JvmStatic
        fun a(
            onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
            elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?, colors: ButtonColors?,
            contentPadding: PaddingValues?, content: (Any?, Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
        ) {
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            @Suppress("UNCHECKED_CAST")
            val rowContent = content as @Composable RowScope.() -> Unit
            val button: @Composable () -> Unit = {
                Button(
                    onClick = { onClick() },
                    modifier = if (given(1) && modifier != null) modifier else Modifier,
                    enabled = if (given(2)) enabled else true,
                    interactionSource = if (given(3)) interactionSource else null,
                    elevation = if (given(4)) elevation else ButtonDefaults.elevation(),
                    shape = if (given(5) && shape != null) shape else MaterialTheme.shapes.small,
                    border = if (given(6)) border else null,
                    colors = if (given(7) && colors != null) colors else ButtonDefaults.buttonColors(),
                    contentPadding = if (given(8) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                    content = rowContent,
                )
            }
            // The call keeps its own group, as the composable it stands for does.
            composer.startReplaceGroup(1247964513)
            @Suppress("UNCHECKED_CAST")
            (button as (Composer, Int) -> Unit).invoke(composer, 0)
            composer.endReplaceGroup()
        }
    }
}
