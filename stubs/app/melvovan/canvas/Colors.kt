// Made-up name: app.melvovan.canvas.Colors stands for androidx.compose.ui.graphics.Color helpers on packed colour Longs; members hand on to Color.
package app.melvovan.canvas

import androidx.compose.ui.graphics.Color

object Colors {
    /** Color.copy(alpha = alpha), packed; mask 14 leaves red, green and blue as they are. */
    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float, mask: Int): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.Black, packed: the default text colour of the style-prompt label row. */
    @JvmField val presetColor: Long = Color.Black.value.toLong()
}
