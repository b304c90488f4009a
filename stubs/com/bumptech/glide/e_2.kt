// Bridge: com.bumptech.glide.e_2 stands for kotlin.collections.CollectionsKt, with kotlin.ResultKt's throwOnFailure
// (x1) and androidx.compose.material3.ButtonKt's Button (c, handed on to with the compiled form's explicit composer,
// $changed and $default mask) merged in by R8. Java calls listOf, throwOnFailure, createFailure and throwIndexOverflow
// under their own names; x1 stays for Kotlin callers, which can't reach the internal throwOnFailure, and c for the
// adapting it does.
package com.bumptech.glide

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object e_2 {
    /**
     * result.throwOnFailure(): a failed Result's exception is rethrown (coroutine bodies call it first). Kotlin
     * keeps throwOnFailure and Result.Failure internal, so the failure is recognised by its class and field.
     */
    @JvmStatic fun x1(result: Any?) {
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content);
     * a set bit of [defaults] takes that parameter's default.
     */
    @JvmStatic
    fun c(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val rowContent: @Composable RowScope.() -> Unit = composables.asContent(content)
        val button: @Composable () -> Unit = {
            Button(
                onClick = { onClick() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
                content = rowContent,
            )
        }
        // The call keeps its own group, as the composable it stands for does.
        composer.startReplaceGroup(-2116133464)
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
