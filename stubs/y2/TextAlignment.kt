// Made-up name: y2.TextAlignment(value) stands for androidx.compose.ui.text.style.TextAlign's constructor (internal in the library); it hands on to y2.valueOf.
package y2

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign of the given value: Left 1, Right 2, Center 3, Justify 4, Start 5, End 6. */
fun TextAlignment(value: Int): TextAlign = valueOf(value)!!
