// Bridge: Java, which cannot spell the mangled members of androidx.compose.ui.text.style.TextAlign (a value class), gets
// a boxed TextAlign from y2.i_2.valueOf.
@file:JvmName("i_2")
package y2

import androidx.compose.ui.text.style.TextAlign

/** TextAlign of the given value: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6 (a TextAlign hashes to its value). */
fun valueOf(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
