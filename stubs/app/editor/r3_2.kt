// Bridge: app.editor.r3_2 stands for androidx.compose.material3.SurfaceKt (the same class as s0.r3_2 under the package the
// editor code names); a and b hand on to s0.r3_2's Surface(...) and clickable Surface(onClick, ...) in their compiled form.
package app.editor

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object r3_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        s0.r3_2.a(
            modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
            content as (Any?, Any?) -> Any?, composer, changed, defaults,
        )
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content) */
    @JvmStatic
    fun b(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        s0.r3_2.b(
            onClick as () -> Any?, modifier, enabled, shape, color, contentColor, tonalElevation,
            border, interactionSource, content as (Any?, Any?) -> Any?, composer, changed, defaults,
        )
    }
}
