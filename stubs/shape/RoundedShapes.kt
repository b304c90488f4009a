// Made-up name: shape.RoundedShapes stands for androidx.compose.foundation.shape.RoundedCornerShapeKt; members hand on to it.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /** CircleShape */
    @JvmField val circle: RoundedCornerShape = CircleShape

    /** RoundedCornerShape(percent) */
    @JvmStatic
    fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** RoundedCornerShape(size.dp) */
    @JvmStatic
    fun rounded(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
