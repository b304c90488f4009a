// Bridge: app.melvovan.canvas.y0_2 stands for androidx.compose.ui.graphics.SolidColor, built from the packed Long colour the compiled code passes.
@file:JvmName("y0_2Kt")
package app.melvovan.canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color(color)) */
fun y0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
