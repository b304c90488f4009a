// Made-up name: formatting.ListHashing holds R8's outlined string helpers of generated data-class code (toString tails, concatenation); members do what those outlines do.
package formatting

import androidx.compose.ui.graphics.Color

object ListHashing {
    /** Appends the last Int field and the closing text: sb + value + suffix. */
    @JvmStatic fun build(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()

    /** Appends a Color field (packed in a Long) as Color's toString, then the next field's label. */
    @JvmStatic fun appendField(color: Long, sb: StringBuilder, nextLabel: String) {
        sb.append(Color(color.toULong()).toString()).append(nextLabel)
    }

    /** a + b as one string. */
    @JvmStatic fun concat(a: String?, b: String?): String = a + b
}
