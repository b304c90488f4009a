// Made-up name: text.TextAppearance stands for androidx.compose.ui.text.TextStyle (its constructor in compiled form: text units
// packed in Longs, a default mask whose set bits leave a parameter at its default: 0 color, 1 fontSize, 2 fontWeight,
// 5 fontFamily, 7 letterSpacing, 17 lineHeight); the real TextStyle is [style].
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import font.FontSet
import font.Weight

class TextAppearance(
    color: Long, fontSize: Long, fontWeight: Weight?, fontFamily: FontSet?, letterSpacing: Long, unused: Int,
    lineHeight: Long, defaults: Int,
) {
    @JvmField
    val style: TextStyle = run {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight?.fontWeight else null,
            fontFamily = if (given(5)) fontFamily?.family else null,
            letterSpacing = if (given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            lineHeight = if (given(17)) textUnit(lineHeight) else TextUnit.Unspecified,
        )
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
