// Bridge: gh.b_2 stands for androidx.compose.ui.graphics.Brush.Companion; P hands on to Brush.verticalGradient(colors).
package gh

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object b_2 {
    /** Brush.verticalGradient(colors) */
    @JvmStatic fun P(colors: List<*>): Brush = Brush.verticalGradient(colors.map { it as Color })
}
