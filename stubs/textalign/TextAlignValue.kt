// Made-up name: textalign.TextAlignValue stands for androidx.compose.ui.text.style.TextAlign's constructor (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package textalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]
