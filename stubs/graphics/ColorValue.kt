// Made-up name: graphics.ColorValue stands for androidx.compose.ui.graphics.Color on packed Long colours; ColorValue(v) boxes a value.
package graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** Color.White */
    @JvmField val white: Long = Color.White.value.toLong()

    /** Color.Black */
    @JvmField val black: Long = Color.Black.value.toLong()

    /** Color.copy(alpha = alpha); the defaults mask (14) leaves red, green and blue as they are. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float, defaults: Int): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.box-impl: the packed value as a Color object. */
    operator fun invoke(value: Long): Color = Color(value.toULong())
}
