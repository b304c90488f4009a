// Made-up name: graphics.Shapes stands for androidx.compose.ui.graphics.RectangleShapeKt; rectangle hands on to RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    /** RectangleShape */
    @JvmField val rectangle: Shape = RectangleShape
}
