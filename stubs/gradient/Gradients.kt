// Made-up name: gradient.Gradients stands for androidx.compose.ui.graphics.Brush's companion; horizontal hands on to horizontalGradient.
package gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object Gradients {
    /** Brush.horizontalGradient(colors) */
    @JvmStatic
    fun horizontal(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}
