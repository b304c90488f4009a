// Bridge: o1.v_2 stands for androidx.compose.ui.graphics.Color as the packed Long the compiled code passes around; fields are Color.Companion's colours, members hand on to Color.
package o1

import androidx.compose.ui.graphics.Color

object v_2 {
    /** Color.Black */
    @JvmField val b: Long = Color.Black.value.toLong()

    /** Color.Gray */
    @JvmField val c: Long = Color.Gray.value.toLong()

    /** Color.White */
    @JvmField val d: Long = Color.White.value.toLong()

    /** Color.Transparent */
    @JvmField val g: Long = Color.Transparent.value.toLong()

    /** Color.Unspecified */
    @JvmField val h: Long = Color.Unspecified.value.toLong()

    /** Color.copy(alpha = alpha); the defaults mask (14) leaves red, green and blue as they are. */
    @JvmStatic
    fun b(color: Long, alpha: Float, defaults: Int): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color.box-impl: the packed value as a Color object. */
    @JvmStatic
    fun d(value: Long): Color = Color(value.toULong())
}
