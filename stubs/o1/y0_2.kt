// Bridge: o1.y0_2 stands for androidx.compose.ui.graphics.SolidColor; y0_2(color) hands on to its constructor.
package o1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color(value)) */
fun y0_2(value: Long): SolidColor = SolidColor(Color(value.toULong()))
