// Bridge: ro.m_2 stands for kotlin.text.StringsKt; members hand on to it.
package ro

object m_2 {
    /** trim() */
    @JvmStatic fun B2(text: CharSequence): CharSequence = text.trim()

    /** removePrefix(prefix) */
    @JvmStatic fun i2(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    /** replace(oldValue, newValue) */
    @JvmStatic fun m2(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

    /** contains(other, ignoreCase) */
    @JvmStatic fun N1(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    /** startsWith(prefix, ignoreCase) */
    @JvmStatic fun s2(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)

    /** indexOf(string, startIndex, ignoreCase) with the $default mask: bit 2 leaves startIndex 0, bit 4 ignoreCase false. */
    @JvmStatic fun X1(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** isBlank() */
    @JvmStatic fun Z1(text: CharSequence): Boolean = text.isBlank()
}
