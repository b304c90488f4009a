// Made-up name: text.TextStyle stands for androidx.compose.ui.text.TextStyle's static copy$default; members hand on to TextStyle.copy.
package text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyle {
    /** style.copy(color, fontSize, letterSpacing, lineHeight, platformStyle) for the given bits of defaults (as n2.j0_2.b). */
    @JvmStatic
    fun styled(
        flags: Int, defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        platformStyle: PlatformTextStyle?, style: androidx.compose.ui.text.TextStyle, extra1: Any?, extra2: Any?, extra3: Any?, extra4: Any?,
    ): androidx.compose.ui.text.TextStyle =
        n2.j0_2.b(flags, defaults, color, fontSize, letterSpacing, lineHeight, platformStyle, style, extra1, extra2, extra3, extra4)

    /** style.copy(brush, fontSize, letterSpacing, lineHeight, platformStyle); text units come packed in Longs. */
    @JvmStatic
    fun withBrush(
        style: androidx.compose.ui.text.TextStyle, brush: Brush?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        platformStyle: PlatformTextStyle?, defaults: Int,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        brush = brush,
        fontSize = textUnit(fontSize),
        letterSpacing = textUnit(letterSpacing),
        lineHeight = textUnit(lineHeight),
        platformStyle = platformStyle,
    )

    /** styled for Kotlin callers that hold the font size and line height as TextUnit. */
    @JvmStatic
    fun styled(
        flags: Int, defaults: Int, color: Long, fontSize: TextUnit, letterSpacing: Long, lineHeight: TextUnit,
        platformStyle: PlatformTextStyle?, style: androidx.compose.ui.text.TextStyle, extra1: Any?, extra2: Any?, extra3: Any?, extra4: Any?,
    ): androidx.compose.ui.text.TextStyle =
        styled(flags, defaults, color, packed(fontSize), letterSpacing, packed(lineHeight), platformStyle, style, extra1, extra2, extra3, extra4)

    /** withBrush for Kotlin callers that hold the text units as TextUnit. */
    @JvmStatic
    fun withBrush(
        style: androidx.compose.ui.text.TextStyle, brush: Brush?, fontSize: TextUnit, letterSpacing: TextUnit, lineHeight: TextUnit,
        platformStyle: PlatformTextStyle?, defaults: Int,
    ): androidx.compose.ui.text.TextStyle = style.copy(
        brush = brush, fontSize = fontSize, letterSpacing = letterSpacing, lineHeight = lineHeight, platformStyle = platformStyle,
    )

    /** The packed form of a TextUnit (see textUnit). */
    private fun packed(unit: TextUnit): Long = when {
        unit.isSp -> 0x100000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        unit.isEm -> 0x200000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
        else -> 0L
    }

    /** A TextUnit from its packed form: the unit type in bits 32-39 (0 unspecified, 1 sp, 2 em), the value's float bits below. */
    private fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
