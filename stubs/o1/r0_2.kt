// Bridge: o1.r0_2 stands for androidx.compose.ui.graphics.RectangleShapeKt; a is its RectangleShape.
package o1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object r0_2 {
    /** RectangleShape */
    @JvmField val a: Shape = RectangleShape
}
