// Made-up name: app.shapes.RoundedShapes stands for androidx.compose.foundation.shape.RoundedCornerShapeKt; members hand on to it.
package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /** RoundedCornerShape(radius.dp) */
    @JvmStatic
    fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
