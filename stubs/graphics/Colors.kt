// Made-up name: graphics.Colors stands for androidx.compose.ui.graphics.Color's companion constants (packed values, as the compiled code passes them); fields hand on to them.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** Color.Unspecified: an icon drawn with it keeps the drawable's own colours */
    @JvmField val tint: Long = Color.Unspecified.value.toLong()
}
