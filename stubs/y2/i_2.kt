// Bridge: y2.i_2 stands for androidx.compose.ui.text.style.TextAlign (value class); call sites use its real companion
// members. Java, which cannot spell TextAlign's mangled members, gets a boxed TextAlign from valueOf.
@file:JvmName("i_2")
package y2

import androidx.compose.ui.text.style.TextAlign

typealias i_2 = TextAlign

/** TextAlign of the given value: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6 (a TextAlign hashes to its value). */
fun valueOf(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }
