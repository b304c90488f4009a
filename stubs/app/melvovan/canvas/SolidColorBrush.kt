// Made-up name: app.melvovan.canvas.SolidColorBrush stands for androidx.compose.ui.graphics.SolidColor as Java code builds it (new SolidColorBrush(packedColor)); brush is the real SolidColor (Brush is sealed, so it can't be extended).
package app.melvovan.canvas

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColorBrush(color: Long) {
    @JvmField
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
