@file:JvmName("StringUtilsKt")

package app.passport.ui2

/** Text helpers for Java callers, handing on to kotlin.text. */

/** Every occurrence of oldValue replaced with newValue, case-sensitively. */
fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)

/** Whether a equals b, ignoring case when ignoreCase is set; two nulls are equal. */
fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

/** Whether text is empty or only whitespace. */
fun isBlank(text: CharSequence): Boolean = text.isBlank()

/**
 * Last index of ch in text, searching backwards from startIndex; bit 2 of defaults searches from
 * the end instead, and bit 4 compares case-sensitively (kotlin's default arguments).
 */
fun lastIndexOf(text: CharSequence, ch: Char, startIndex: Int, defaults: Int): Int =
    text.lastIndexOf(ch, if ((defaults and 2) != 0) text.lastIndex else startIndex, ignoreCase = false)

/** text split at each delimiter; defaults picks kotlin's defaults (bit 2 ignoreCase false, bit 4 no limit). */
fun split(text: CharSequence, delimiters: Array<String>, limit: Int, defaults: Int): List<String> =
    text.split(*delimiters, ignoreCase = false, limit = if ((defaults and 4) != 0) 0 else limit)
