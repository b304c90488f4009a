// Bridge: n2.j0_2 stands for androidx.compose.ui.text.TextStyle's static copy$default; b hands on to TextStyle.copy, where declarations use TextStyle itself.
package n2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object j0_2 {
    /**
     * style.copy(color, fontSize, letterSpacing, lineHeight, platformStyle) where a clear bit of [defaults] marks a
     * parameter that is given (bit 0 color, 1 fontSize, 7 letterSpacing, 17 lineHeight, 19 platformStyle); every
     * other property keeps the style's value. Colours and text units come packed in Longs.
     */
    @JvmStatic
    fun b(
        flags: Int, defaults: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        platformStyle: PlatformTextStyle?, style: TextStyle, extra1: Any?, extra2: Any?, extra3: Any?, extra4: Any?,
    ): TextStyle {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
            lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
            platformStyle = if (given(19)) platformStyle else style.platformStyle,
        )
    }

    /** The same, for Kotlin callers that give some text units as TextUnit (sp(...)) rather than packed Longs. */
    @JvmStatic
    fun b(
        flags: Int, defaults: Int, color: Long, fontSize: Any, letterSpacing: Any, lineHeight: Any,
        platformStyle: PlatformTextStyle?, style: TextStyle, extra1: Any?, extra2: Any?, extra3: Any?, extra4: Any?,
    ): TextStyle = b(
        flags, defaults, color, packed(fontSize), packed(letterSpacing), packed(lineHeight),
        platformStyle, style, extra1, extra2, extra3, extra4,
    )

    private fun packed(unit: Any): Long = when (unit) {
        is TextUnit -> when (unit.type) {
            androidx.compose.ui.unit.TextUnitType.Sp -> 0x100000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
            androidx.compose.ui.unit.TextUnitType.Em -> 0x200000000L or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
            else -> 0L
        }
        else -> unit as Long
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
